/*
 * Mediation adapter that shows an already-loaded interstitial through InterstitialAdActivity.
 * showAd checks the loader held by adapterAd. State 2 with a loaded ad launches the activity and
 * registers a show callback for it, while other states post a notification task to the loader's
 * handler. With no adapterAd, the failure goes to mAdCallback as error 507.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.garrinia.adlib.interstitial.InterstitialAdActivity;
import com.garrinia.adlib.model.AdlibAd;

import java.util.HashMap;

public final class AdlibInterstitialAd implements MediationInterstitialAd {
    /**
     * 광고 load 응답 콜백.
     */
    public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
            mLoadCallback;

    /**
     * 광고 표시를 위한 콜백.
     */
    public MediationInterstitialAdCallback mAdCallback;

    public SubtitleOutput adapterAd;

    public AdlibInterstitialAd(@NonNull MediationInterstitialAdConfiguration adConfiguration,
                        @NonNull MediationAdLoadCallback<MediationInterstitialAd,
                                MediationInterstitialAdCallback>
                                mediationAdLoadCallback) {
        // Only the load callback is kept; the configuration argument isn't stored.
        mLoadCallback = mediationAdLoadCallback;
    }

    @Override
    public void showAd(@NonNull Context context) {
        if (adapterAd != null) {
            AdlibInterstitialLoader loader = (AdlibInterstitialLoader) adapterAd.impl;
            int state = loader.state;
            if (state == 2 && loader.loadedAd != null) {
                Intent intent = new Intent(loader.context, InterstitialAdActivity.class);
                intent.putExtra("EXTRA_KEY_ADM", ((AdlibAd) loader.loadedAd).a());
                ActivityCallbackRegistry registry = ActivityCallbackRegistry.getInstance();
                Context loaderContext = loader.context;
                InterstitialShowCallback showCallback = new InterstitialShowCallback(loader);
                try {
                    // Starting an activity from a context that isn't an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (!(loaderContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    loaderContext.startActivity(intent);
                    HashMap callbacks = registry.callbacks;
                    // Register the callback under the started activity's class name
                    callbacks.remove(intent.getComponent().getClassName());
                    callbacks.put(intent.getComponent().getClassName(), showCallback);
                } catch (Exception e) {
                    // If startActivity throws, the callback never enters the registry, and the
                    // failure is reported as code 304 with "Show failed : " followed by the
                    // exception text.
                    showCallback.onShowFailed(new AdShowError(304,
                            ExceptionMessages.appendMessage(e, new StringBuilder("Show failed : "))));
                }
            } else {
                Handler handler = loader.handler;
                // State 3 posts InterstitialNotifyTask with 1, and any other not-ready state posts
                // InterstitialStateTask with 2. Both are skipped when the loader has no listener,
                // and both run later on the loader's handler.
                if (state == 3) {
                    if (loader.listener != null) {
                        handler.post(new InterstitialNotifyTask(loader, 1));
                    }
                } else if (loader.listener != null) {
                    handler.post(new InterstitialStateTask(loader, 2));
                }
            }
        } else {
            // Without an adapter ad, the failure is reported only if a show callback was set;
            // otherwise the call returns with no effect.
            if (mAdCallback != null) {
                AdError admobError =
                        new AdError(
                                507,
                                "VideoAd is null not loaded",
                                "507:VideoAd is null not loaded");
                mAdCallback.onAdFailedToShow(admobError);
            }
        }
    }
}
