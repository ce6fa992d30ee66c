/*
 * Adapts a third-party ad view to the Google mediation banner interface by returning that same
 * view from getView, so the mediation layer can place it in its layout.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.onnuridmc.exelbid.ExelBidAdView;

public final class ExelBidBannerAd implements MediationBannerAd {
    public final ExelBidAdView view;

    public ExelBidBannerAd(ExelBidAdView exelBidAdView) {
        this.view = exelBidAdView;
    }

    @Override // com.google.android.gms.ads.mediation.MediationBannerAd
    public final View getView() {
        return this.view;
    }
}
