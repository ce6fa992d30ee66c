/*
 * Carries a PlaybackState to player listeners. invoke passes its playbackState value to each
 * listener's onPlaybackStateChanged, so every listener must be a Player.Listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event {
    public final PlaybackState playerState;

    public PlaybackStateEvent(PlaybackState playbackState) {
        this.playerState = playbackState;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onPlaybackStateChanged(this.playerState.playbackState);
    }
}
