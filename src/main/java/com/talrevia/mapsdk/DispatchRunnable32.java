/*
 * Runs one of three static calls on a stored target, chosen by a type code, so one Runnable class
 * can serve several call sites.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;

public final class DispatchRunnable32 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable32(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 and 1 cast the target to their own types. Any other value, not only 2, treats
        // the target as an MRAID interstitial, and a target of the wrong type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                com.inmobi.media.F.a((com.inmobi.media.I) this.target);
                return;
            case 1:
                com.kakao.adfit.m.I.c((com.kakao.adfit.m.I) this.target);
                return;
            default:
                MRAIDInterstitial.l0((MRAIDInterstitial) this.target);
                return;
        }
    }
}
