/*
 * Callback that receives a created ad and an error. An error is converted to an AdError with its
 * code and description and passed to Z.onFailure. If neither arrives, code 103 is reported
 * instead. Otherwise the ad is stored in d0 and load is called with b0 and the wrapper. Every path
 * returns Unit.INSTANCE.
 */
package com.talrevia.mapsdk;

import com.google.ads.mediation.moloco.MolocoRewardedAd;
import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MolocoLoadCallback implements Function2 {
    public final MolocoRewardedAd adWrapper;

    public MolocoLoadCallback(MolocoRewardedAd adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public final Object invoke(Object adObject, Object errorObject) {
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) adObject;
        MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) errorObject;
        MolocoRewardedAd.Companion companion = MolocoRewardedAd.Companion;
        MolocoRewardedAd ad = this.adWrapper;
        AdError adError;
        // The error is checked first, so if both an ad and an error arrive, the failure is
        // reported and the ad is neither stored nor loaded.
        if (error != null) {
            adError = new AdError(error.getErrorCode(), error.getDescription(), "com.moloco.sdk");
            ad.Z.onFailure(adError);
            return Unit.INSTANCE;
        } else if (rewardedAd == null) {
            adError = new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco");
            ad.Z.onFailure(adError);
            return Unit.INSTANCE;
        } else {
            // The ad is stored on the wrapper before load is called on it.
            ad.d0 = rewardedAd;
            rewardedAd.load(ad.b0, ad);
            return Unit.INSTANCE;
        }
    }
}
