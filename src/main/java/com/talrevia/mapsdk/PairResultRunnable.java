/*
 * Runnable that holds a target and two arguments and chooses a call by type. Type 0 passes a Pair
 * and an Exception to a method on the target; any other value passes the target, an ad object and
 * a Context to a static method.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.Pair;

public final class PairResultRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    public PairResultRunnable(Object target, int type, Object first, Object second) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * All fields are final and set once, so posting the same instance again repeats the same call.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Pair pair = (Pair) this.first;
                Exception exception = (Exception) this.second;
                ((com.naver.ads.internal.video.fx.a) this.target).a(pair, exception);
                return;
            default:
                com.applovin.impl.sdk.l.b((com.applovin.impl.sdk.l) this.target,
                        (com.applovin.impl.sdk.ad.b) this.first, (Context) this.second);
                return;
        }
    }
}
