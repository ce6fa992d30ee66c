package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventInvoker2 implements ListenerSet.Event {

    public final com.google.android.exoplayer2.j player;
    public final int playbackState;

    public PlayerEventInvoker2(com.google.android.exoplayer2.j player, int playbackState) {
        this.player = player;
        this.playbackState = playbackState;
    }

    /**
     * Passes the stored player and playbackState to each listener; a listener that is not a
     * Player.Listener throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).D(player, playbackState);
    }
}
