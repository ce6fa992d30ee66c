/*
 * State in a playback state machine where each transition returns the next PlayerState. Here play
 * keeps this state, onReady moves to ExoPlayerControllerState, pause to ObservableTask and
 * asStopped to PreparedPlayerState. Overlay changes are posted to the overlay's mainHandler and
 * listener notifications to the MapViewHandler's uiHandler, so neither runs inline.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackState3 extends MediaPlaybackState {

	public PlaybackState3(final PlayerResourceBuilder mSource, final PlaybackState2 mPlayer, final MapViewHandler mHandler) {
		super(mSource, mPlayer, mHandler);
	}

	@Override
	public final PlayerState play() {
		return this;
	}

	@Override
	public final PlayerState asStopped() {
		final PlaybackState2 player = this.player;
		// Position, truncated to int, and whether volume is above zero are read before the player
		// is released, then handed to PreparedPlayerState.
		final int n = (int) player.exoPlayer.getCurrentPosition();
		final ExoPlayer exoPlayer = player.exoPlayer;
		final boolean b = exoPlayer.getVolume() > 0.0f;
		final VideoLoadingOverlay overlay = player.overlay;
		overlay.mainHandler.post(new OverlayStopTask(overlay));
		final MapViewHandler handler = this.handler;
		handler.uiHandler.post(new StoppedNotifier(handler, n));
		// The order matters: the player state is reset, then the ExoPlayer is released, then the
		// handler is detached.
		player.reset();
		exoPlayer.release();
		handler.detach();
		return new PreparedPlayerState(this.source, handler, n, b);
	}

	@Override
	public final PlayerState onReady() {
		final PlaybackState2 player = this.player;
		final VideoLoadingOverlay overlay = player.overlay;
		overlay.mainHandler.post(new UiRunnable(overlay, 0));
		player.reset();

		final Long mPendingDelay = player.pendingDelay;
		// With a pending delay, a new timestamp of uptime plus delay is stored and set; for
		// example, a 3000 ms delay at uptime 10000 gives 13000.
		if (mPendingDelay != null) {
			final long uptimeMillis = SystemClock.uptimeMillis();
			player.setTimestamp(player.timestamp = new TimestampHolder(mPendingDelay + uptimeMillis));
		}
		final int position = this.getPosition();
		final MapViewHandler handler = this.handler;
		handler.uiHandler.post(new ReadyNotifier(handler, position));
		return new ExoPlayerControllerState(this.source, player, handler);
	}

	@Override
	public final PlayerState pause() {
		final PlaybackState2 player = this.player;
		player.reset();
		// The player is reset before the ExoPlayer is paused, and the overlay and the paused
		// notification follow.
		player.exoPlayer.pause();
		final VideoLoadingOverlay overlay = player.overlay;
		overlay.mainHandler.post(new OverlayPauseTask(overlay));
		final int position = this.getPosition();
		final MapViewHandler handler = this.handler;
		handler.uiHandler.post(new PausedNotifier(handler, position));
		return new ObservableTask(this.source, player, handler);
	}

	@Override
	public final PlayerState saveState() {
		final int position = this.getPosition();
		final MapViewHandler handler = this.handler;
		// A paused notification with the current position is posted before the base class saves
		// state.
		handler.uiHandler.post(new PausedNotifier(handler, position));
		return super.saveState();
	}
}
