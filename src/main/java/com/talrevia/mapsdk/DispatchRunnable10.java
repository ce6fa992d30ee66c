/*
 * Runnable that picks one of two calls by type: 0 passes target as a Network to m3.b, and any
 * other value passes it as an hi to su.b.
 */
package com.talrevia.mapsdk;

import android.net.Network;

import com.inmobi.media.m3;
import com.ironsource.hi;
import com.ironsource.su;

public final class DispatchRunnable10 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable10(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                m3.b((Network) this.target);
                return;
            // Every nonzero type lands here, so target must then be an hi or the cast throws
            // ClassCastException.
            default:
                su.b((hi) this.target);
                return;
        }
    }
}
