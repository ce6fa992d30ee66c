/*
 * Base state for a player that owns a live media player; each transition returns the PlayerState
 * that follows. stop and saveState both cancel scheduled work, release the player and clean up the
 * handler, but stop posts an ErrorDispatch to the main handler and yields an ErrorCodeResult,
 * while saveState keeps position and sound in a PlayerStateHandler. rewind seeks to zero, posts an
 * overlay update and re-arms the delay.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

public abstract class MediaPlaybackState extends PlayerState {
    public final PlayerResourceBuilder source;
    public final PlaybackState2 player;
    public final MapViewHandler handler;

    public MediaPlaybackState(PlayerResourceBuilder source, PlaybackState2 player, MapViewHandler handler) {
        this.source = source;
        this.player = player;
        this.handler = handler;
    }

    @Override
    public final ErrorCodeResult stop(DetailedError result) {
        result.describe();
        // The position is read before the release below, so the error dispatch and result carry
        // the last playback point.
        int position = this.getPosition();
        this.player.cancelScheduled();
        this.player.mediaPlayer.release();
        MapViewHandler handler = this.handler;
        handler.mainHandler.post(new ErrorDispatch(handler, position, result));
        this.handler.cleanUp();
        return new ErrorCodeResult(position);
    }

    @Override
    public PlayerState rewind() {
        this.player.mediaPlayer.seekTo(0);
        PlaybackState2 playback = this.player;
        VideoLoadingOverlay overlay = playback.loadingOverlay;
        overlay.handler.post(new ViewRunnable(overlay, 1));

        this.player.cancelScheduled();
        PlaybackState2 scheduled = this.player;
        Long delay = scheduled.delayMillis;
        if (delay != null) {
            // The deadline is the configured delay from now on the uptime clock; for example a
            // 5000 ms delay at uptime 120000 gives 125000.
            long deadline = delay + SystemClock.uptimeMillis();
            scheduled.deadline = new TimestampHolder(deadline);
            scheduled.schedule(scheduled.deadline);
        }

        return new RestartedPlaybackState(this.source, this.player, this.handler);
    }

    @Override
    public final void setMuted(boolean soundOn) {
        this.player.mediaPlayer.setVolume(soundOn ? 1.0F : 0.0F);
    }

    @Override
    public final int getPosition() {
        return (int)this.player.mediaPlayer.getCurrentPosition();
    }

    @Override
    public final PlayerState asCurrent() {
        return this;
    }

    @Override
    public PlayerState saveState() {
        PlaybackState2 player = this.player;
        int position = (int)player.mediaPlayer.getCurrentPosition();
        // Any volume above zero counts as sound on, matching setMuted, which uses only 1.0 and
        // 0.0.
        boolean soundOn = player.mediaPlayer.getVolume() > 0.0F;
        player.cancelScheduled();
        player.mediaPlayer.release();
        MapViewHandler handler = this.handler;
        handler.cleanUp();

        PlayerResourceBuilder savedSource = this.source;
        PlayerStateHandler savedState = new PlayerStateHandler(savedSource, handler, position, soundOn);
        return savedState;
    }
}
