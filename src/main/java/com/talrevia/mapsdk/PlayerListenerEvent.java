/*
 * ListenerSet event that passes the captured TrackSelectionParameters to each listener's
 * onTrackSelectionParametersChanged. Every listener it reaches must be a Player.Listener, or the
 * cast fails.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final TrackSelectionParameters selection;

    public PlayerListenerEvent(final TrackSelectionParameters selection) {
        this.selection = selection;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onTrackSelectionParametersChanged(this.selection);
    }
}
