package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * ListenerSet event that carries a repeat mode fixed at construction and delivers it through
 * onRepeatModeChanged to each listener it is invoked on.
 */
public final class RepeatModeEvent implements ListenerSet.Event {

    public final int repeatMode;

    public RepeatModeEvent(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRepeatModeChanged(this.repeatMode);
    }
}
