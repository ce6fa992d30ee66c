/*
 * Implements a mediation banner ad whose view is whatever AdViewContainer has been assigned to the
 * public view field. The constructor keeps only the load callback and never reads the
 * configuration, so view and adCallback stay null until a caller assigns them, and getView returns
 * the stored container as it is.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class AdMobBannerAd implements MediationBannerAd {
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;
    public AdViewContainer view;
    public MediationBannerAdCallback adCallback;

    public AdMobBannerAd(@NonNull MediationBannerAdConfiguration configuration,
            @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    @NonNull
    public final View getView() {
        return view;
    }
}
