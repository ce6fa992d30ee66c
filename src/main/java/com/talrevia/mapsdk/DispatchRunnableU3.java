/*
 * Makes one static call on its stored target, chosen by kind: 0 calls Q5.b, 1 calls s3.c, and any
 * other value calls z0.f. The target must be of the matching type, or the cast throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Q5;

public final class DispatchRunnableU3 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnableU3(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Q5.b((Q5)target);
                break;
            case 1:
                com.applovin.impl.s3.c((com.applovin.impl.s3)target);
                break;
            default:
                com.applovin.impl.z0.f((com.applovin.impl.z0)target);
                break;
        }
    }
}
