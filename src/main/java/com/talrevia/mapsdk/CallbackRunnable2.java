/*
 * Runs one of two callbacks chosen by kind: 0 casts the target to an ad library movie class and
 * calls its a, and any other value passes the target to a static routine of another ad library.
 */
package com.talrevia.mapsdk;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.five_corp.ad.internal.movie.a movie = (com.five_corp.ad.internal.movie.a) this.target;
                movie.a();
                return;
            // The target must match the type that kind selects, or the cast throws
            // ClassCastException.
            default:
                com.applovin.impl.t1.I((com.applovin.impl.t1) this.target);
                return;
        }
    }
}
