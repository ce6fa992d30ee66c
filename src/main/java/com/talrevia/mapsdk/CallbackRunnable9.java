/*
 * Runs one of two static calls depending on a type code. Type 0 passes the target to
 * com.ironsource.el.r, and any other code passes it to com.naver.ads.internal.w.b.
 */
package com.talrevia.mapsdk;

import com.naver.ads.network.NetworkTypeChangeDetector;

public final class CallbackRunnable9 implements Runnable {
    public final int type;
    public final Object target;

    public CallbackRunnable9(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target must have the class its branch casts to, or run throws ClassCastException.
        switch (this.type) {
            case 0:
                com.ironsource.el.r((com.ironsource.el) this.target);
                return;
            default:
                com.naver.ads.internal.w.b((NetworkTypeChangeDetector.NetworkTypeChangeCallback) this.target);
                return;
        }
    }
}
