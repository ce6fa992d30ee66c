/*
 * Forwards Adlib interstitial events to the Google mediation callbacks kept on the owning
 * AdlibInterstitialMediationAd. A successful load stores the callback that onSuccess returns in
 * owner.adCallback; later show events go to it and are dropped while it is null. Failures become
 * AdError objects carrying the error's code, message and string form.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.garrinia.adlib.AdlibInterstitialAdListener;
import com.garrinia.adlib.model.AdlibAd;

public final class InterstitialAdListenerAdapter implements AdlibInterstitialAdListener {

    public final AdlibInterstitialMediationAd owner;

    public InterstitialAdListenerAdapter(final AdlibInterstitialMediationAd delegate) {
        owner = delegate;
    }

    @Override
    public final void a(AdlibErrorInfo error) { // onAdFailedToShow
        if (owner.adCallback != null) {
            owner.adCallback.onAdFailedToShow(new AdError(error.code, error.message, error.toString()));
        }
    }

    @Override
    public final void b(AdlibErrorInfo error, String string) { // onAdFailedToLoad
        if (owner.loadCallback != null) {
            owner.loadCallback.onFailure(new AdError(error.code, error.message, error.toString()));
        }
    }


    @Override
    public final void c() { // onAdOpened
        if (owner.adCallback != null) {
            owner.adCallback.onAdOpened();
        }
    }

    @Override
    public final void onAdClicked() {
        // A click is reported to mediation both as a click and as leaving the application.
        if (owner.adCallback != null) {
            owner.adCallback.reportAdClicked();
            owner.adCallback.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdClosed() {
        if (owner.adCallback != null) {
            owner.adCallback.onAdClosed();
        }
    }

    /**
     * Left empty, so dismissal reaches mediation only through onAdClosed.
     */
    @Override
    public final void onAdHidden() {
    }

    @Override
    public final void onAdImpression() { // reportImpression
        if (owner.adCallback != null) {
            owner.adCallback.reportAdImpression();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull Object ad) {
        AdlibAd adlibAd = (AdlibAd) ad;
        // loadCallback is used here without a null check, so it must be set before a load can
        // succeed.
        owner.adCallback = owner.loadCallback.onSuccess(owner);
    }
}
