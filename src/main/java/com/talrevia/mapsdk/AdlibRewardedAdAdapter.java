/*
 * Rewarded mediation ad built on a loaded video ad. showAd checks the controller's readiness,
 * state and expiry, then launches VideoAdsActivity with the ad's data as extras and registers a
 * callback under that activity's class name. Playback events come back through an anonymous show
 * listener, which turns them into mediation callbacks for impression, video start, completion,
 * reward, close and show failure. rewardedCallback and adHolder are assigned from outside.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.garrinia.adlib.AdlibVideoAdLoadListener;
import com.garrinia.adlib.AdlibVideoShowListener;
import com.garrinia.adlib.video.VideoAdsActivity;

import java.util.HashMap;

public final class AdlibRewardedAdAdapter implements MediationRewardedAd {
    public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;
    /**
     * Stays null until assigned from outside; each listener method checks it, so events that
     * arrive before assignment are dropped without error.
     */
    public MediationRewardedAdCallback rewardedCallback;

    /**
     * Must be set before showAd; while it is null, showAd only reports error 507.
     */
    public VideoAdHolder adHolder;

    public AdlibRewardedAdAdapter(
            @NonNull MediationRewardedAdConfiguration adConfiguration,
            @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback) {
        // The configuration argument is not kept; only the load callback is stored.
        this.loadCallback = loadCallback;
    }

    @Override
    public void showAd(@NonNull Context context) {
        if (adHolder != null) {
            // Maps video events onto the mediation callback; a() forwards to onAdClosed, and b()
            // turns a NetworkError into onAdFailedToShow using its code and message.
            final AdlibVideoShowListener showListener = new AdlibVideoShowListener() {
                @Override
                public void a() {
                    if (rewardedCallback != null) {
                        rewardedCallback.onAdClosed();
                    }
                }
                @Override
                public void b(NetworkError error) {
                    if (rewardedCallback != null) {
                        rewardedCallback.onAdFailedToShow(
                                new AdError(error.code, error.message, error.toString())
                        );
                    }
                }

                @Override
                public void onVideoStarted() {
                    // Impression is reported before video start, so both are sent on the same
                    // start event.
                    if (rewardedCallback != null) {
                        rewardedCallback.reportAdImpression();
                        rewardedCallback.onVideoStart();
                    }
                }
                @Override
                public void onAdClicked() {
                    if (rewardedCallback != null) {
                        rewardedCallback.reportAdClicked();
                    }
                }

                @Override
                public void onAdCompleted() {
                    // The reward is tied to completion: the video end is reported first, then
                    // RewardItem.DEFAULT_REWARD is granted. Closing alone grants nothing.
                    if (rewardedCallback != null) {
                        rewardedCallback.onVideoComplete();
                        rewardedCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
                    }
                }
            };

            VideoAdController controller = adHolder.controller;
            Context adContext = controller.context;
            // Checks run in order: missing data or state 0 gives AD_NOT_READY, state 3 gives
            // AD_ALREADY_SHOWN, and a clock past expiresAt gives AD_EXPIRED. Each returns before
            // any activity starts.
            if (controller.adData == null || controller.state == 0) {
                showListener.b(NetworkError.AD_NOT_READY);
                return;
            }
            if (controller.state == 3) {
                showListener.b(NetworkError.AD_ALREADY_SHOWN);
                return;
            }
            // Compared with System.currentTimeMillis, so expiresAt is read as epoch milliseconds;
            // for example, expiresAt 1000 against a clock of 1001 counts as expired.
            if (System.currentTimeMillis() > controller.adData.expiresAt) {
                showListener.b(NetworkError.AD_EXPIRED);
                return;
            }

            // Declared outside the try so the registration step after it can still reach them.
            Intent intent;
            ActivityListenerRegistry registry;
            VideoShowCallback callback;
            try {
                intent = new Intent(adContext, VideoAdsActivity.class);
                intent.putExtra("AD_UNIT_ID_KEY", controller.adUnitId);
                intent.putExtra("VAST_TAG_KEY", controller.adData.vastTag);
                intent.putExtra("VIDEO_ID_KEY", controller.adData.videoId);
                intent.putExtra("REWARD_UNIT_KEY", controller.adData.rewardUnit);
                // The debug and companion flags are sent as false on every show.
                intent.putExtra("DEBUG_MODE_KEY", false);
                intent.putExtra("REWARD_URL_KEY", "https://gwk.adlibr.com/ad/video/reward");
                intent.putExtra("REWARD_AMOUNT_KEY", controller.adData.rewardAmount);
                intent.putExtra("COMPANION_KEY", false);
                registry = ActivityListenerRegistry.getInstance();
                callback = new VideoShowCallback(controller, showListener);
                try {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, or Android throws on startActivity.
                    if (!(adContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    adContext.startActivity(intent);
                } catch (Exception e) {
                    if (rewardedCallback != null) {
                        rewardedCallback.onAdFailedToShow(
                                new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, e.toString(), "AdlibSdk"));
                    }
                    return;
                }
            } catch (Throwable t) {
                // The video player classes may be missing at runtime
                showListener.b(new NetworkError(511, "Missing video player dependency"));
                return;
            }

            ((AdlibVideoAdLoadListener) controller.listener).onAdShowed();

            // Callbacks are keyed by the activity class name, so there is one per activity class
            // and a new show replaces the previous one.
            HashMap listeners = registry.listeners;
            try {
                listeners.remove(intent.getComponent().getClassName());
                listeners.put(intent.getComponent().getClassName(), callback);
            } catch (Exception e) {
                return;
            } catch (Throwable t) {
                showListener.b(new NetworkError(511, "Missing video player dependency"));
            }
        } else {
            // No holder means no loaded ad; failure 507 goes to the mediation callback directly.
            if (rewardedCallback != null) {
                rewardedCallback.onAdFailedToShow(new AdError(507,"VideoAd is null not loaded", "AdlibSdk"));
            }
        }
    }
}
