/*
 * Runnable that chooses its action by type: 0 passes the target and argument, as a native ad event
 * listener and a native ad, to l2.n, and any other value calls d on the target with the argument.
 * The target and argument must match the chosen type, or the casts throw.
 */
package com.talrevia.mapsdk;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;

public final class NativeAdEventRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    public NativeAdEventRunnable(int type, Object target, Object argument) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.applovin.impl.l2.n((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                break;
            default:
                ((com.naver.ads.internal.video.y5.a) this.target).d((com.naver.ads.internal.video.z5.a) this.argument);
                break;
        }
    }
}
