/*
 * Handles the result of creating an interstitial ad object. An error is reported to the owner's
 * failure callback with its own code and description. A created ad is stored on the owner and
 * loaded with the owner as listener. A null ad with no error is reported as failure code 103.
 */
package com.talrevia.mapsdk;

import com.google.ads.mediation.moloco.MolocoInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MolocoInterstitialLoadCallback implements Function2 {
    public final MolocoInterstitialAd owner;

    public MolocoInterstitialLoadCallback(MolocoInterstitialAd molocoInterstitialAd) {
        this.owner = molocoInterstitialAd;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        MolocoAdError.AdCreateError description = (MolocoAdError.AdCreateError) obj2;
        MolocoInterstitialAd molocoInterstitialAd = owner;
        MolocoInterstitialAd.Companion companion = MolocoInterstitialAd.Companion;
        // The error is checked first, so an error wins even when an ad object also came back.
        if (description != null) {
            AdError adError = new AdError(description.getErrorCode(), description.getDescription(), "com.moloco.sdk");
            molocoInterstitialAd.Z.onFailure(adError);
        } else if (interstitialAd != null) {
            // The ad is stored on the owner before load starts, so the owner already holds it when
            // load callbacks arrive.
            molocoInterstitialAd.d0 = interstitialAd;
            interstitialAd.load(molocoInterstitialAd.b0, molocoInterstitialAd);
        } else {
            AdError adError2 = new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco");
            molocoInterstitialAd.Z.onFailure(adError2);
        }
        return Unit.INSTANCE;
    }
}
