/*
 * Playback state whose transitions return the next PlayerState: pause keeps this state, onLoaded
 * moves to ObservableTask and play moves to ExoPlayerControllerState. Overlay changes and listener
 * notifications are posted to their handlers rather than run inline.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

public final class PlayingPlaybackState extends MediaPlaybackState {

	public PlayingPlaybackState(final PlayerResourceBuilder mSource, final PlaybackState2 mPlayer, final MapViewHandler mHandler) {
		super(mSource, mPlayer, mHandler);
	}

	@Override
	public final PlayerState pause() {
		// Pausing from here changes nothing and keeps the same state object.
		return this;
	}

	@Override
	public final PlayerState onLoaded() {
		final PlaybackState2 player = this.player;
		final VideoLoadingOverlay overlay = player.overlay;
		overlay.mainHandler.post(new OverlayLoadedTask(overlay));
		final int position = this.getPosition();
		final MapViewHandler handler = this.handler;
		// The position is posted together with the flag 1 to the UI handler.
		handler.uiHandler.post(new PositionTask(handler, position, 1));
		return new ObservableTask(this.source, player, handler);
	}

	@Override
	public final PlayerState play() {
		final PlaybackState2 player = this.player;
		// Playback starts before the player state is reset.
		player.exoPlayer.play();
		player.reset();
		final Long mPendingDelay = player.pendingDelay;
		// A pending delay schedules a timestamp of current uptime plus the delay; for example, 500
		// ms at uptime 2000 gives 2500.
		if (mPendingDelay != null) {
			final long uptimeMillis = SystemClock.uptimeMillis();
			player.setTimestamp(player.timestamp = new TimestampHolder(mPendingDelay + uptimeMillis));
		}
		final int position = this.getPosition();
		final MapViewHandler handler = this.handler;
		handler.uiHandler.post(new PlayingNotifier(handler, position));
		return new ExoPlayerControllerState(this.source, player, handler);
	}
}
