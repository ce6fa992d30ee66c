/*
 * Runnable that forwards one stored argument to a target chosen by type: 0 calls a on the target
 * with a Pair, 1 passes an IronSourceError to pq.c, and every other value passes a String to x7.c.
 * A target or argument of the wrong class makes the cast throw ClassCastException.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import com.applovin.impl.x7;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class DispatchRunnable13 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable13(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((com.naver.ads.internal.video.fx.a) this.target).a((Pair) this.argument);
                return;
            case 1:
                com.ironsource.pq.c((com.ironsource.pq) this.target, (IronSourceError) this.argument);
                return;
            default:
                x7.c((x7) this.target, (String) this.argument);
                return;
        }
    }
}
