/*
 * Runnable that passes a stored target to one of two static calls chosen by kind: 0 calls e0.b
 * with the target as an inmobi d, and any other value calls nq.f. A target of the wrong type for
 * its kind fails the cast with ClassCastException.
 */
package com.talrevia.mapsdk;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.e0.b((com.inmobi.media.d) target);
                return;
            default:
                com.ironsource.nq.f((com.ironsource.nq) target);
                return;
        }
    }
}
