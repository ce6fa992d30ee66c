/*
 * Defers a two-argument call: kind 0 passes an InMobiAdRequestStatus to Mc.a, and any other kind
 * passes a com.applovin.impl.g4.b to com.applovin.impl.g4.c.
 */
package com.talrevia.mapsdk;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;

public final class ResultDispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultDispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Casts happen only here, so a target or argument that does not match kind fails with
        // ClassCastException at run time.
        switch (this.kind) {
            case 0:
                Mc.a((Mc) this.target, (InMobiAdRequestStatus) this.argument);
                return;
            default:
                com.applovin.impl.g4.c((com.applovin.impl.g4) this.target, (com.applovin.impl.g4.b) this.argument);
                return;
        }
    }
}
