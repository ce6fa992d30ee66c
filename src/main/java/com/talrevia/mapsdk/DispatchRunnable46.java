/*
 * Runnable that defers one of three callbacks, chosen by the action code, and hands it the two
 * stored objects cast to the types that callback expects. A wrong object type fails with
 * ClassCastException only when run executes.
 */
package com.talrevia.mapsdk;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class DispatchRunnable46 implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public DispatchRunnable46(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // the action selects which callback receives the two stored objects
        switch (this.action) {
            // Action 0 passes both objects to the static b.a.
            case 0:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.first, (com.applovin.impl.t2) this.second);
                return;
            // Action 1 treats the second object as the listener and the first as the ad info.
            case 1: {
                com.ironsource.el listener = (com.ironsource.el) this.second;
                com.ironsource.el.f((LevelPlayAdInfo) this.first, listener);
                return;
            }
            // Any other code, such as 2 or -1, calls a on the first object with the second as the
            // error.
            default: {
                AdlibError error = (AdlibError) this.second;
                ((com.garrinia.adlib.o) this.first).a(error);
                return;
            }
        }
    }
}
