/*
 * Carries an int and two Player.c values captured at construction. When the listener set delivers
 * the event, invoke casts the listener and passes all three values to its t method.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent3 implements ListenerSet.Event
{
    public final int type;
    public final Player.c first;
    public final Player.c second;
    
    public PlayerStateEvent3(final int type, final Player.c first, final Player.c second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void invoke(final Object o) {
        ((Player.Listener)o).t(this.type, this.first, this.second);
    }
}
