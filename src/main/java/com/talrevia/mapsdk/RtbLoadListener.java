/*
 * Load callback that, given an ad context, builds an RtbBannerAd from the loader's context and
 * config, that ad context and the stored index, then passes the ad to the mediation listener's
 * onLoad.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.five_corp.ad.AdLoader;
import com.google.ads.mediation.line.LineBannerAd$loadRtbAd$1;

public final class RtbLoadListener implements com.five_corp.ad.h {
    public final AdLoader loader;
    public final LineBannerAd$loadRtbAd$1 listener;
    public final int index;

    public RtbLoadListener(AdLoader loader, LineBannerAd$loadRtbAd$1 listener, int index) {
        this.loader = loader;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void b(AdContext adContext) {
        AdLoader loader = this.loader;
        // The loader's fields c and a are read when the callback fires, not when this listener is
        // constructed.
        AdConfig5 config = loader.c;
        int index = this.index;
        Context context = loader.a;
        RtbBannerAd bannerAd = new RtbBannerAd(context, config, adContext, index);
        listener.onLoad(bannerAd);
    }
}
