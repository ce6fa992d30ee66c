/*
 * Runnable that forwards one stored object to one of three static calls, chosen by the integer
 * given at construction.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.C1;

public final class DispatchRunnable35 implements Runnable {

    public final int mode;
    public final Object target;

    public DispatchRunnable35(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mode selects which kind of target is dispatched.
        int mode = this.mode;
        // Mode 0 goes to C1.a, mode 1 to qe.i.a, and every other value, negatives included, goes
        // to y3.u. The target must match the chosen cast.
        if (mode != 0) {
            if (mode != 1) {
                com.applovin.impl.y3.u((com.applovin.impl.y3)this.target);
            } else {
                com.naver.ads.internal.video.qe.i.a((com.naver.ads.internal.video.pe)this.target);
            }
        } else {
            C1.a((C1)this.target);
        }
    }
}
