/*
 * Runs when an ExoPlayer ListenerSet finishes an iteration. It wraps the collected flags in
 * Player.b and hands them to each listener's h method. It also keeps the player it was created
 * for.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventDispatch implements ListenerSet.IterationFinishedEvent {
    public final com.google.android.exoplayer2.f player;

    public PlayerEventDispatch(com.google.android.exoplayer2.f player) {
        this.player = player;
    }

    @Override
    public final void a(Object obj, com.google.android.exoplayer2.util.a flags) {
        ((Player.Listener) obj).h(new Player.b(flags));
    }
}
