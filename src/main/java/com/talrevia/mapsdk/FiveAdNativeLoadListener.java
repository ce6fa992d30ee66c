/*
 * Load-state callbacks for a FiveAdNative. Each callback writes the ad's state field i0, and
 * sometimes its j0 slot, while holding the ad's h0 lock, then reports errors outside that lock. A
 * selected ad is accepted only when its canvas size is non-zero; it then becomes LOADED and the
 * listeners are notified. Otherwise it fails like a selection failure, and errors go to the
 * AdCache if one is set, or else a code-4 error goes to g0.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdNative;
import com.five_corp.ad.FiveAdState;

import java.util.ArrayList;

public final class FiveAdNativeLoadListener implements com.five_corp.ad.internal.adselector.b,
        com.five_corp.ad.internal.hub.ad_instance.b, com.five_corp.ad.internal.hub.ad_instance.j {
    public final FiveAdNative nativeAd;

    public FiveAdNativeLoadListener(FiveAdNative fiveAdNative) {
        this.nativeAd = fiveAdNative;
    }

    @Override
    public final void a() {
        // Closing clears the loaded object and sets CLOSED in one locked step.
        synchronized (this.nativeAd.h0) {
            FiveAdNative fiveAdNative = this.nativeAd;
            fiveAdNative.j0 = null;
            fiveAdNative.i0 = FiveAdState.CLOSED;
        }
    }

    @Override
    public final void b() {
        synchronized (this.nativeAd.h0) {
            this.nativeAd.i0 = FiveAdState.ERROR;
        }
    }

    @Override
    public final void a(DetailedError detailedError) {
        synchronized (this.nativeAd.h0) {
            this.nativeAd.i0 = FiveAdState.ERROR;
        }
        // The cache is read outside the lock. Without a cache, the failure goes to g0 instead.
        AdCache adCache = this.nativeAd.k0;
        if (adCache != null) {
            String str = this.nativeAd.c0;
            adCache.notifyLoadError(str, com.five_corp.ad.internal.context.g.NATIVE, detailedError);
            return;
        }
        this.nativeAd.g0.c(new AdError2(4, "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
    }

    @Override
    public final void b(AdContext adContext) {
        AdSize2 adCanvasSize = adContext.adConfig.canvasSize;
        // A null size or a zero side sends the ad to ERROR with the ratio-unavailable reason. This
        // also keeps the ratio below from dividing by a zero width.
        if (adCanvasSize != null && adCanvasSize.width != 0 && adCanvasSize.height != 0) {
            FiveAdNative fiveAdNative = this.nativeAd;
            com.five_corp.ad.a aVar = new com.five_corp.ad.a(fiveAdNative.Z, fiveAdNative.a0, fiveAdNative.f0, fiveAdNative.d0, fiveAdNative.e0, adContext, fiveAdNative.g0, fiveAdNative.b0);
            synchronized (this.nativeAd.h0) {
                FiveAdNative fiveAdNative2 = this.nativeAd;
                fiveAdNative2.j0 = aVar;
                fiveAdNative2.i0 = FiveAdState.LOADED;
            }
            // Example: a 320 by 180 canvas gives 180 / 320 = 0.5625. The cast to double keeps the
            // fraction, where integer division would give 0.
            this.nativeAd.m0.setConfigHeightToWidthRatio((double) adCanvasSize.height / adCanvasSize.width);
            // Each listener from b0.f.a() gets b() only after the state is LOADED and the ratio is
            // set; the loop uses a size read once.
            ArrayList list = this.nativeAd.b0.f.a();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((com.five_corp.ad.internal.hub.ad_instance.c) list.get(i)).b();
            }
            return;
        }
        synchronized (this.nativeAd.h0) {
            this.nativeAd.i0 = FiveAdState.ERROR;
        }
        AdCache adCache = this.nativeAd.k0;
        if (adCache != null) {
            String str = this.nativeAd.c0;
            adCache.notifyLoadError(str, com.five_corp.ad.internal.context.g.NATIVE, new DetailedError(com.five_corp.ad.internal.n.FIVE_AD_NATIVE_CONFIG_HEIGHT_TO_WIDTH_RATIO_UNAVAILABLE, null, null));
            return;
        }
        this.nativeAd.g0.c(new AdError2(4, "notifyLoadError failed @ FiveAdInterstitial.onAdSuccessfullySelected"));
    }
}
