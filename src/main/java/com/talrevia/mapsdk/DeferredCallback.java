/*
 * A Runnable that holds a kind and two arguments, so that one of two static calls can be queued
 * and run later with fixed inputs.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.I0;
import com.inmobi.media.P7;
import com.inmobi.media.Q0;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The meaning of both objects depends on kind, and they are cast only when run() executes.
     */
    public DeferredCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls I0.a with a P7 and a Q0. Any other kind calls MRAIDNativeFeatureProvider.b
        // with the provider and a String. Mismatched objects fail with ClassCastException at run
        // time, not at construction.
        switch (this.kind) {
            case 0:
                I0.a((P7) this.first, (Q0) this.second);
                return;
            default:
                MRAIDNativeFeatureProvider.b((MRAIDNativeFeatureProvider) this.first, (String) this.second);
                return;
        }
    }
}
