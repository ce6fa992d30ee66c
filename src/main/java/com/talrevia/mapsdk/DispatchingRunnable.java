/*
 * Lets one Runnable type stand for four different static callbacks, so a target and its kind can
 * be posted as a single object.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.E1;
import com.inmobi.media.K1;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

// Runs one of several static callbacks on the target, selected by kind.
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls E1.a, 1 calls K1.g, 2 calls ViewControllerVast.a, and any other value calls
        // t1.G. The target is cast to the matching class, so a mismatched pair throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                E1.a((E1) this.target);
                return;
            case 1:
                K1.g((K1) this.target);
                return;
            case 2:
                ViewControllerVast.a((ViewControllerVast) this.target);
                return;
            default:
                com.applovin.impl.t1.G((com.applovin.impl.t1) this.target);
                return;
        }
    }
}
