/*
 * Callback that turns a loaded AdContext into a FiveAdNative and passes it to the stored
 * LineNativeAd$loadRtbAd$1 callback.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.five_corp.ad.AdLoader;
import com.five_corp.ad.FiveAdNative;
import com.google.ads.mediation.line.LineNativeAd$loadRtbAd$1;

public final class FiveAdLoadCallback implements com.five_corp.ad.h {

    public final AdLoader loader;
    public final LineNativeAd$loadRtbAd$1 callback;

    public FiveAdLoadCallback(AdLoader loader, LineNativeAd$loadRtbAd$1 callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void b(AdContext adContext) {
        AdLoader a = this.loader;
        AdConfig5 adconfig = a.c;
        Context context = a.a;
        // Builds the ad from the loader's Context field a and its config field c, so the ad shares
        // the loader's Context.
        FiveAdNative fivead = new FiveAdNative(context, adconfig, adContext);
        this.callback.onLoad(fivead);
    }
}
