/*
 * Static callbacks for ad load, click, close and reward events, each taking the ad object and, for
 * rewards, a reward id; every body is empty.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzbu;

public	final class AdEventCallbacks {

    public	static void onAdLoaded(zzabo rewardedAd) {
    }

    public	static void onAdClicked(zzabo rewardedAd) {
    }

    public	static void onAdClosed(zzabo rewardedAd) {
    }

    public	static void onRewardEarned(zzabo rewardedAd, zzbu rewardId) {
    }
}
