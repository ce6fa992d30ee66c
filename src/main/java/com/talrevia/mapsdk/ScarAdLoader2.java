/*
 * Unity SCAR adapter that loads banner, interstitial and rewarded ads by building an adapter
 * object per request, wiring a listener that reports back to the matching Unity handler, and
 * posting a load runnable through MainThreadPoster. Each adapter gets the context, ad config,
 * shared adParams and the inherited errorHandler.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public final class ScarAdLoader2 extends ScarAdapterBase {
    /**
     * Shared by every adapter built here and read at each load call, so a value assigned later
     * only affects later loads.
     */
    public AdRequestFactory adParams;

    public ScarAdLoader2(IAdsErrorHandler iAdsErrorHandler) {
        super(iAdsErrorHandler);
    }

    @Override
    public final void loadBannerAd(Context context, BannerView bannerView, AdConfig2 adConfig2, int i, int i2, ScarBannerAdHandler scarBannerAdHandler) {
        AdMobBannerAdapter adMobBannerAdapter = new AdMobBannerAdapter(context, adConfig2, this.adParams, this.errorHandler);
        // Banner fields are filled before the listener and runnable are created, so both receive
        // the fully configured adapter.
        adMobBannerAdapter.bannerContainer = bannerView;
        adMobBannerAdapter.width = i;
        adMobBannerAdapter.height = i2;
        // A new AdView is created for each banner load.
        adMobBannerAdapter.adView = new AdView(context);
        adMobBannerAdapter.adListener = new BannerAdListener(scarBannerAdHandler, adMobBannerAdapter);
        MainThreadPoster.post(new BannerLoadRunnable(adMobBannerAdapter));
    }

    @Override
    public final void loadInterstitialAd(Context context, AdConfig2 adConfig2, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialAdapter interstitialAdapter = new InterstitialAdapter(context, adConfig2, this.adParams, this.errorHandler);
        interstitialAdapter.adListener = new InterstitialAdListener(scarInterstitialAdHandler, interstitialAdapter);
        // Unlike the banner runnable, which takes only the adapter, this runnable also gets this
        // loader and the config.
        MainThreadPoster.post(new InterstitialLoadRunnable(this, interstitialAdapter, adConfig2));
    }

    @Override
    public final void loadRewardedAd(Context context, AdConfig2 adConfig2, ScarRewardedAdHandler scarRewardedAdHandler) {
        RewardedAdapter rewardedAdapter = new RewardedAdapter(context, adConfig2, this.adParams, this.errorHandler);
        rewardedAdapter.adListener = new RewardedAdListener(scarRewardedAdHandler, rewardedAdapter);
        MainThreadPoster.post(new RewardedLoadRunnable(this, rewardedAdapter, adConfig2));
    }
}
