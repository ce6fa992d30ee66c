package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Listener event carrying the repeat mode fixed at creation, delivered unchanged to each listener.
 */
public final class RepeatModeEvent implements ListenerSet.Event {

    public final int repeatMode;

    public RepeatModeEvent(int i) {
        this.repeatMode = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRepeatModeChanged(this.repeatMode);
    }
}
