/*
 * Runnable that dispatches on kind: kind 0 passes the payload to Q5.c and any other kind passes it
 * to d.g, so the payload's type must match its kind or the cast fails.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Q5;

public final class DispatchRunnable33 implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable33(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Q5.c((Q5) payload);
                break;
            default:
                com.kakao.adfit.ads.ba.d.g((com.kakao.adfit.ads.ba.d) payload);
        }
    }
}
