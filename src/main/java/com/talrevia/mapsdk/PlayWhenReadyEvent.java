/*
 * Carries a playWhenReady change to each ExoPlayer listener. invoke reads the flag from the shared
 * PlaybackState when it runs, not when the event was built, and passes it with the stored reason.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyEvent implements ListenerSet.Event {
    public final PlaybackState stateHolder;
    public final int reason;

    public PlayWhenReadyEvent(PlaybackState playbackState, int reason) {
        this.stateHolder = playbackState;
        this.reason = reason;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onPlayWhenReadyChanged(this.stateHolder.playWhenReady, this.reason);
    }
}
