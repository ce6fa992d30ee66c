/*
 * A ListenerSet event that keeps an f object. When the event is dispatched, it calls s on each
 * listener with that object's N value.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent2 implements ListenerSet.Event {
    public final com.google.android.exoplayer2.f playbackState;

    public PlayerStateEvent2(com.google.android.exoplayer2.f player) {
        super();
        this.playbackState = player;
    }

    /**
     * Any listener that is not a Player.Listener makes this throw a ClassCastException.
     */
    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public final void invoke(Object listener) {
        ((Player.Listener)listener).s(this.playbackState.N);
    }
}
