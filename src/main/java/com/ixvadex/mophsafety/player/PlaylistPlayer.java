package com.ixvadex.mophsafety.player;

import android.content.Context;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Supports :
 * <ul>
 * <li>Playing a list of items</li>
 * <li>Next / Previous controls</li>
 * <li>Jump to specific index in the playlist</li>
 * <li>Set continuous play or no continuous play</li>
 * </ul>
 * <b>LifeCycle</b> handling is not done internally (must be invoked manually on activity onStart, onStop)
 */
public class PlaylistPlayer implements ExoMediaPlayer.Listener {

    /**
     * currentIndex value meaning no track is selected; next() from here plays index 0.
     */
    private static final int INDEX_STOPPED = -1;
    private Context context;
    private ArrayList<Callback> callbacks;
    /**
     * Held by reference, not copied; indices are checked against the list's current size, so the
     * caller should not change it while playing.
     */
    private List<? extends AudioSource> playlist;
    private int currentIndex = INDEX_STOPPED;
    private ExoMediaPlayer exoMediaPlayer;
    private PlayerControl playerControl;
    private boolean continuousPlay = false;

    public PlaylistPlayer(Context context) {
        this.context = context;
        playlist = new ArrayList<>();
    }

    /**
     * Assigns the given list to playlist
     * <p>
     * setting a playlist will stop previous player if it is playing
     */

    public void setPlaylist(List<? extends AudioSource> playlist) {
        // Stopping first keeps the old track from playing against the new list. currentIndex is
        // not reset, so a later next() continues from the old position.
        stop();
        this.playlist = playlist;
    }

    public void setPlaylist(List<? extends AudioSource> playlist, int startingIndex) {
        setPlaylist(playlist);
        // One less because next() increments before playing; e.g. startingIndex 2 stores 1, and
        // the next next() plays item 2.
        currentIndex = startingIndex - 1;
    }

    public void addCallback(Callback callback) {
        if (callbacks == null) callbacks = new ArrayList<>();
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        if (callbacks == null) return;
        callbacks.remove(callback);
    }

    public void clearCallbacks() {
        if (callbacks == null) return;
        callbacks.clear();
    }

    public boolean isContinuousPlay() {
        return continuousPlay;
    }

    /**
     * Sets whether the next track will be played automatically after the current finishes or no
     */
    public void setContinuousPlay(boolean continuousPlay) {
        this.continuousPlay = continuousPlay;
    }

    /**
     * Plays the next track if there is any, otherwise resets to the stopped index
     */
    public void next() {
        // Past the end, the index goes back to stopped, so another next() starts again from the
        // first item.
        currentIndex++;
        if (currentIndex < playlist.size()) {
            playTrack();
        } else currentIndex = INDEX_STOPPED;
    }

    /**
     * Plays the previous track if there is any, otherwise resets to the stopped index
     */
    public void previous() {
        // Going below 0 resets to stopped; a following next() then plays item 0.
        currentIndex--;
        if (currentIndex >= 0) {
            playTrack();
        } else currentIndex = INDEX_STOPPED;
    }

    /**
     * Jump to a specific track index in the playlist
     */
    public void jumpTo(int index) {
        // Out-of-range indices are ignored and currentIndex stays unchanged.
        if (index >= 0 && index < playlist.size()) {
            currentIndex = index;
            playTrack();
        }
    }

    /**
     * Creates the player on first use, otherwise stops it and swaps in the current track
     */
    private void playTrack() {

        // Both branches need a builder for the current URI; currentIndex must be a valid index
        // here.
        ExoMediaPlayer.RendererBuilder exoMediaPlayerBuilder = new ExtractorRendererBuilder(context, "playlist-player-android",
                playlist.get(currentIndex).getAudioUri());
        if (exoMediaPlayer == null) {
            exoMediaPlayer = new ExoMediaPlayer(exoMediaPlayerBuilder);
            exoMediaPlayer.addListener(this);
            playerControl = exoMediaPlayer.getPlayerControl();
        } else {
            // The existing player is reused: stopped, rewound, then given the new source before
            // prepare.
            exoMediaPlayer.stop();
            playerControl.seekTo(0);
            exoMediaPlayer.setRendererBuilder(exoMediaPlayerBuilder);
        }
        exoMediaPlayer.prepare();
        exoMediaPlayer.setPlayWhenReady(true);
    }

    /**
     * Resumes a paused track; with no player yet it starts the playlist through next().
     */
    public void play() {
        if (playerControl != null) {
            if (!playerControl.isPlaying())
                playerControl.start();
        } else {
            next();
        }
    }

    public void stop() {
        if (exoMediaPlayer != null)
            exoMediaPlayer.stop();
    }

    public void pause() {
        if (playerControl != null)
            playerControl.pause();
    }

    public boolean isPlaying() {
        return playerControl != null && playerControl.isPlaying();
    }

    /**
     * Returns the played part of the current track as a percentage
     */
    public int getTrackPercentage() {
        // A zero duration returns 0 instead of dividing by zero; e.g. 30000 of 120000 ms gives 25.
        if (playerControl != null) {
            if (playerControl.getDuration() != 0)
                return (int) (((float) playerControl.getCurrentPosition() / (float) playerControl.getDuration()) * 100);
        }
        return 0;
    }

    public String getTimeElapsed() {
        String timeElapsedString;
        if (playerControl == null) {
            timeElapsedString = "0:00";
        } else {
            // Minutes wrap at 60, so hours are dropped; e.g. 3725000 ms shows "2:05".
            long minutes = TimeUnit.MILLISECONDS.toMinutes(playerControl.getCurrentPosition()) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(playerControl.getCurrentPosition()) % 60;
            timeElapsedString = String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
        }
        return timeElapsedString;
    }

    public String getTimeRemaining() {
        String timeRemainingString;
        if (playerControl == null) {
            timeRemainingString = "0:00";
        } else {
            // Same format as elapsed time; e.g. duration 200000 and position 50000 ms gives
            // "2:30".
            long timeRemaining = playerControl.getDuration() - playerControl.getCurrentPosition();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemaining) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemaining) % 60;
            timeRemainingString = String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
        }


        return timeRemainingString;
    }

    /**
     * Seeks to the given percentage of the current track
     */
    public void seekTo(int progress) {
        if (playerControl != null) {
            // progress is a percentage; e.g. 50 of a 180000 ms track seeks to 90000 ms.
            double playPosition = playerControl.getDuration() * progress * 0.01;

            playerControl.seekTo((int) (playPosition));
        }
    }

    /**
     * Releases the player instance to free its resources
     */
    public void release() {
        // Lifecycle is not handled internally, so the owner must call this when done.
        if (exoMediaPlayer != null) exoMediaPlayer.release();
        // A released player can't be used again, so the next playTrack() creates a new one.
        exoMediaPlayer = null;
        playerControl = null;
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        boolean isBuffering = false;
        String toLog;
        switch (playbackState) {
            case ExoPlayer.STATE_BUFFERING:
                isBuffering = true;
                toLog = "Buffering";
                break;
            // onEnded reaches callbacks before continuous play moves on; after the last track
            // next() resets to stopped.
            case ExoPlayer.STATE_ENDED:
                toLog = "Ended";
                if (callbacks != null) {
                    for (Callback callback : callbacks)
                        if (callback != null)
                            callback.onEnded();
                }
                if (continuousPlay) next();
                break;
            case ExoPlayer.STATE_IDLE:
                toLog = "Idle";
                break;
            case ExoPlayer.STATE_PREPARING:
                toLog = "Preparing";
                break;
            case ExoPlayer.STATE_READY:
                toLog = "Ready";
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        if (callback != null) callback.onReady();
                    }
                }
                break;
            default:
                // Any state outside the five listed throws from inside the player listener.
                throw new IllegalArgumentException("Unknown state" + playbackState);
        }
        // Runs after every state change: onBuffering only while buffering, onFinishBuffering for
        // every other state, including idle and ended.
        if (callbacks != null) {
            for (Callback callback : callbacks) {
                if (callback != null) {
                    if (isBuffering)
                        callback.onBuffering();
                    else callback.onFinishBuffering();
                }
            }
        }
        Timber.d("onStateChanged(playWhenReady: %b, playbackState: %s)", playWhenReady, toLog);
    }

    @Override
    public void onError(Exception e) {
        // Errors are only logged; callbacks are not told.
        Timber.d("onError(%s)", e.getMessage());
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // do nothing
    }

    /**
     * Receives player state changes; null entries in the callback list are skipped.
     */
    public interface Callback {
        void onBuffering();

        void onFinishBuffering();

        void onReady();

        void onEnded();
    }
}
