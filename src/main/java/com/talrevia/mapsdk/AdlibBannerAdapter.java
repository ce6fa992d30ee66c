/*
 * Bridges banner ad events to the loader it holds. A successful load asks the loader's load
 * callback for an ad callback and stores it on the loader. A failure becomes an AdError. Later
 * impression, click and close events go to the stored callback, and they are dropped until a load
 * has stored a non-null one.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.garrinia.adlib.AdlibBannerAdListener;
import com.garrinia.adlib.model.AdlibAd;

public final class AdlibBannerAdapter implements AdlibBannerAdListener {
    public final AdMobBannerAd loader;

    public AdlibBannerAdapter(final AdMobBannerAd adMobBannerAd) {
        this.loader = adMobBannerAd;
    }

    @Override // com.garrinia.adlib.AdlibBannerAdListener
    public final void onAdLoaded(@NonNull Object obj) {
        AdlibAd ad = (AdlibAd) obj;
        // The value returned by onSuccess becomes the loader's adCallback, which every other event
        // method reads first.
        this.loader.adCallback = this.loader.loadCallback.onSuccess(this.loader);
    }

    @Override // com.garrinia.adlib.AdlibBannerAdListener
    public final void b(NetworkError networkError, String msg) {
        // The error's code and message fill the AdError's code and message, and its toString()
        // fills the domain; msg is not passed on.
        this.loader.loadCallback.onFailure(new AdError(networkError.code, networkError.message, networkError.toString()));
    }

    @Override // com.garrinia.adlib.AdlibBannerAdListener
    public final void onAdImpression() {
        if (this.loader.adCallback == null) {
            return;
        }

        AdMobBannerAd adMobBannerAd = this.loader;
        // One impression is reported as an opened event followed by an impression report.
        adMobBannerAd.adCallback.onAdOpened();
        adMobBannerAd.adCallback.reportAdImpression();
    }

    @Override // com.garrinia.adlib.AdlibBannerAdListener
    public final void onAdClicked() {
        if (this.loader.adCallback == null) {
            return;
        }

        // A click is reported first, then signalled as leaving the application.
        this.loader.adCallback.reportAdClicked();
        this.loader.adCallback.onAdLeftApplication();
    }

    @Override // com.garrinia.adlib.AdlibBannerAdListener
    public final void onAdClosed() {
        if (this.loader.adCallback == null) {
            return;
        }

        this.loader.adCallback.onAdClosed();
    }
}
