// Stand-in for ExoPlayer v1 (not served here): the playback controls a player hands out.
package com.google.android.exoplayer.util;

public interface PlayerControl {
    void seekTo(int timeMillis);

    boolean isPlaying();

    void start();

    void pause();

    int getDuration();

    int getCurrentPosition();
}
