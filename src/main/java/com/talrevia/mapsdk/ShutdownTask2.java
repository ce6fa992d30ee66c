/*
 * Runs one of two static calls on a stored target, chosen by a type code.
 */
package com.talrevia.mapsdk;

import com.vungle.ads.internal.session.UnclosedAdDetector;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ShutdownTask2 implements Runnable {
    public final int type;
    public final Object target;

    public ShutdownTask2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the MRAIDView call. Every other value treats the target as an
        // UnclosedAdDetector.
        switch (this.type) {
            case 0:
                MRAIDView.d((MRAIDView) this.target);
                return;
            default:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                return;
        }
    }
}
