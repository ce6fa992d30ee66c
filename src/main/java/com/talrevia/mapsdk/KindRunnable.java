/*
 * Runnable that makes one of two static calls on its stored target: kind 0 goes to J0.a with the
 * target as Q0, and any other kind goes to cj.f.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.J0;
import com.inmobi.media.Q0;

public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KindRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                J0.a((Q0) this.target);
                return;
            default:
                com.ironsource.cj.f((com.ironsource.cj) this.target);
                return;
        }
    }
}
