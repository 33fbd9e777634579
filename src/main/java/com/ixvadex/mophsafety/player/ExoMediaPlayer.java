/*
 * Wraps one android.media.MediaPlayer behind ExoPlayer-style state reporting. prepare() resets the
 * player, lets the RendererBuilder set the source and loads it asynchronously. MediaPlayer's
 * prepared, completion and error callbacks then move the state from PREPARING to READY or ENDED,
 * or back to IDLE. Every change of state or playWhenReady goes through report(), which tells
 * listeners only when that pair differs from what they last heard. The PlayerControl view reads
 * and drives the same state, and after release() the prepare, stop and release calls return at
 * once.
 */
package com.ixvadex.mophsafety.player;

import android.media.MediaPlayer;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays one source at a time through android.media.MediaPlayer and reports ExoPlayer.STATE_* values.
 */
public class ExoMediaPlayer {

    /** Supplies what to play: sets the data source of the idle player. */
    public interface RendererBuilder {
        void build(MediaPlayer player) throws IOException;
    }

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    private final MediaPlayer player = new MediaPlayer();
    private final PlayerControl playerControl = new Control();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private RendererBuilder rendererBuilder;
    private int state = ExoPlayer.STATE_IDLE;
    /**
     * These hold the last pair sent to listeners, and report() compares against them to drop
     * repeats.
     */
    private int reportedState = ExoPlayer.STATE_IDLE;
    private boolean playWhenReady, reportedPlayWhenReady, released;
    // A seek made before the source is prepared, applied once it is.
    private int pendingSeekMs;

    public ExoMediaPlayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        player.setOnPreparedListener(mp -> {
            // A prepared callback that arrives after stop() or a failure has moved the state off
            // PREPARING is ignored.
            if (state != ExoPlayer.STATE_PREPARING) return;
            if (pendingSeekMs > 0) player.seekTo(pendingSeekMs);
            pendingSeekMs = 0;
            if (playWhenReady) player.start();
            setState(ExoPlayer.STATE_READY);
        });
        player.setOnCompletionListener(mp -> {
            // Completion counts only while the player is prepared, so it cannot lift an idle
            // player to ENDED.
            if (isPrepared()) setState(ExoPlayer.STATE_ENDED);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("MediaPlayer error " + what + ", extra " + extra));
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public PlayerControl getPlayerControl() {
        return playerControl;
    }

    public void setRendererBuilder(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }

    /** Loads the current builder's source asynchronously; playback starts when ready if playWhenReady. */
    public void prepare() {
        if (released) return;
        player.reset();
        try {
            rendererBuilder.build(player);
            // PREPARING is set before prepareAsync so that the prepared callback's state check
            // passes; if build throws, fail() resets the player and reports IDLE instead.
            setState(ExoPlayer.STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // Before preparation only the flag is stored, and the prepared callback starts playback if
        // the flag is still true then.
        if (isPrepared()) {
            if (playWhenReady && !player.isPlaying()) {
                // From the ended state MediaPlayer restarts the source from the beginning.
                player.start();
                // This is set directly rather than through setState, so that report() below sends
                // one event carrying both the new state and the flag.
                if (state == ExoPlayer.STATE_ENDED) state = ExoPlayer.STATE_READY;
            } else if (!playWhenReady && player.isPlaying()) {
                player.pause();
            }
        }
        report();
    }

    public void stop() {
        if (released) return;
        player.reset();
        setState(ExoPlayer.STATE_IDLE);
    }

    public void release() {
        if (released) return;
        released = true;
        player.release();
        setState(ExoPlayer.STATE_IDLE);
    }

    private boolean isPrepared() {
        // Prepared here means READY, BUFFERING or ENDED, and start, pause, seek, duration and
        // position are only asked of the MediaPlayer in these states.
        return state == ExoPlayer.STATE_READY || state == ExoPlayer.STATE_BUFFERING || state == ExoPlayer.STATE_ENDED;
    }

    private void fail(Exception e) {
        player.reset();
        for (Listener listener : listeners) listener.onError(e);
        setState(ExoPlayer.STATE_IDLE);
    }

    private void setState(int state) {
        this.state = state;
        report();
    }

    private void report() {
        if (state == reportedState && playWhenReady == reportedPlayWhenReady) return;
        reportedState = state;
        reportedPlayWhenReady = playWhenReady;
        for (Listener listener : listeners) listener.onStateChanged(playWhenReady, state);
    }

    /** Only touches the MediaPlayer in states where the call is legal. */
    private final class Control implements PlayerControl {
        @Override
        public void seekTo(int timeMillis) {
            if (isPrepared()) player.seekTo(timeMillis);
            else pendingSeekMs = timeMillis;
        }

        @Override
        public boolean isPlaying() {
            return isPrepared() && player.isPlaying();
        }

        @Override
        public void start() {
            setPlayWhenReady(true);
        }

        @Override
        public void pause() {
            setPlayWhenReady(false);
        }

        @Override
        public int getDuration() {
            // A negative duration, meaning an unknown length, is reported as 0.
            return isPrepared() ? Math.max(player.getDuration(), 0) : 0;
        }

        @Override
        public int getCurrentPosition() {
            return isPrepared() ? player.getCurrentPosition() : 0;
        }
    }
}
