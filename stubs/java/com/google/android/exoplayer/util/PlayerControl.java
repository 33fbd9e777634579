// Stand-in for ExoPlayer v1 (not served here): playback controls over an android.media.MediaPlayer.
package com.google.android.exoplayer.util;

import android.media.MediaPlayer;

public class PlayerControl {
    private final MediaPlayer player;

    public PlayerControl(MediaPlayer player) {
        this.player = player;
    }

    public void seekTo(int timeMillis) {
        player.seekTo(timeMillis);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }
}
