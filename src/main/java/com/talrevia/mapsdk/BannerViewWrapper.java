/*
 * Adapts an AdViewContainer to the mediation banner interface by handing the same container back
 * as the banner's view.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAd;

public final class BannerViewWrapper implements MediationBannerAd {
    public final AdViewContainer bannerView;

    public BannerViewWrapper(AdViewContainer adViewContainer) {
        this.bannerView = adViewContainer;
    }

    @Override
    public final View getView() {
        return this.bannerView;
    }
}
