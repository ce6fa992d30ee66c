/*
 * Holds one object that is used in two ways. As a media3 listener-set event, invoke treats it as a
 * SimpleBasePlayer state and passes it with each listener to a static SimpleBasePlayer routine. As
 * an ad library callback, a passes it with the incoming audio attributes to a static routine of
 * that library.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event, com.applovin.impl.p0.c {
    /**
     * The object's type must suit the interface the caller goes through, or the cast fails with
     * ClassCastException.
     */
    public final Object state;

    public PlayerStateEvent(Object state) {
        this.state = state;
    }

    @Override
    public void a(com.applovin.impl.p0.b audioAttributes) {
        com.applovin.impl.p0.c((com.applovin.impl.p0) this.state, audioAttributes);
    }

    @Override
    public void invoke(Object listener) {
        SimpleBasePlayer.e((SimpleBasePlayer.State) this.state, (Player.Listener) listener);
    }
}
