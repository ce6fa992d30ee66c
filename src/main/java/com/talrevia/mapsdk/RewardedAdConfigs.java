/*
 * Static pass-throughs that return a RewardedInterstitialAdApi's load and show config builders,
 * from buildLoadAdConfig_2 and buildShowAdConfig_2, with no other work.
 */
package com.talrevia.mapsdk;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedAdConfigs {
    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildShowAdConfig_2();
    }
}
