/*
 * Defers one of two static calls on a single payload, picked by kind: 0 takes the first path and
 * any other value the second.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.J0;
import com.inmobi.media.Q0;

public final class DispatchRunnable2 implements Runnable {

    public final int kind;
    public final Object payload;

    /**
     * Takes payload before kind, the reverse of the field order.
     */
    public DispatchRunnable2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                J0.b((Q0) payload);
                return;
            default:
                com.ironsource.cj.i((com.ironsource.cj) payload);
        }
    }
}
