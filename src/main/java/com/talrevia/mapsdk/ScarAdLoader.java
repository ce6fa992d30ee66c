package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

/**
 * Builds banner, interstitial and rewarded ad objects and hands their loading to
 * MainThreadPoster.post. Each load method creates the ad from the caller's context and
 * configuration, this loader's adConfig and the inherited error handler. It then attaches a
 * listener bound to the given handler and the new ad, and posts a runnable that carries that ad.
 */
public final class ScarAdLoader extends ScarAdapterBase {
    // Fields
    public ItemHolder2 adConfig;

    public ScarAdLoader(IAdsErrorHandler iAdsErrorHandler) {
        super(iAdsErrorHandler);
    }

    @Override
    public final void loadBannerAd(Context context, BannerView bannerView, AdConfig2 adConfig2, int bannerWidth, int bannerHeight, ScarBannerAdHandler scarBannerAdHandler) {
        AdmobBannerAdapter scarBannerAd = new AdmobBannerAdapter(context, adConfig2, this.adConfig, errorHandler);
        // The banner's view, size, AdView and listener are all set before the post, so the
        // runnable sees a fully configured banner.
        scarBannerAd.bannerView = bannerView;
        scarBannerAd.bannerWidth = bannerWidth;
        scarBannerAd.bannerHeight = bannerHeight;
        // Each banner request creates its own AdView, so repeated calls never share a view.
        scarBannerAd.adView = new AdView(context);
        scarBannerAd.adListener = new ScarBannerAdListener(scarBannerAdHandler, scarBannerAd);
        MainThreadPoster.post(new DeferredActionRunnable(scarBannerAd));
    }

    @Override
    public final void loadInterstitialAd(Context context, AdConfig2 adConfig2, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        ScarInterstitialAd scarInterstitialAd = new ScarInterstitialAd(context, adConfig2, this.adConfig, errorHandler);
        scarInterstitialAd.adListener = new ScarInterstitialAdListener(scarInterstitialAdHandler, scarInterstitialAd);
        // Unlike the banner runnable, the interstitial and rewarded runnables also receive this
        // loader and the ad configuration.
        MainThreadPoster.post(new ScarAdLoadListener(this, scarInterstitialAd, adConfig2));
    }

    @Override
    public final void loadRewardedAd(Context context, AdConfig2 adConfig2, ScarRewardedAdHandler scarRewardedAdHandler) {
        RewardedScarAd rewardedScarAd = new RewardedScarAd(context, adConfig2, this.adConfig, errorHandler);
        rewardedScarAd.adListener = new ScarRewardedAdListener(scarRewardedAdHandler, rewardedScarAd);
        MainThreadPoster.post(new AdLoadCallbackTask(this, rewardedScarAd, adConfig2));
    }
}
