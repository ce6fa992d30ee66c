package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {

    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The constructor takes reason last; invoke tells each listener the reason alone, then with the
     * old and new positions.
     */
    public PositionChangedEvent(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(final Object listener) {
        // Each listener must be a Player.Listener, otherwise the cast throws.
        Player.Listener playerListener = (Player.Listener) listener;
        playerListener.onPositionDiscontinuity(reason);
        playerListener.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }
}
