/*
 * Listener event that, by kind, either tells an ExoPlayer2 Player.Listener whether the stored
 * PlaybackState is playing, or hands the stored SimpleBasePlayer.State and a media3 listener to
 * SimpleBasePlayer.L.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.SimpleBasePlayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerListenerEvent2 implements androidx.media3.common.util.ListenerSet.Event, ListenerSet.Event, com.five_corp.ad.internal.ad_report.b {

	public final int kind;
	public final Object state;

	public PlayerListenerEvent2(Object listener, int kind) {
		this.kind = kind;
		this.state = listener;
	}

	@Override
	public void invoke(Object listener) {
		// Kind 0 requires state to be a PlaybackState; any other kind requires a
		// SimpleBasePlayer.State, or the cast throws.
		switch (kind) {
			case 0:
				PlaybackState playbackState = (PlaybackState)this.state;
				((Player.Listener)listener).onIsPlayingChanged(playbackState.isPlaying());
				break;
			default:
				SimpleBasePlayer.L((SimpleBasePlayer.State)this.state, (androidx.media3.common.Player.Listener)listener);
				break;
		}
	}
}
