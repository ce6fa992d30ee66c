package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

/**
 * Running this starts the ad load. The ad is stored in loader.ads under adInfo.id only after
 * the load succeeds.
 */
public final class ScarAdLoadListener implements Runnable {
    public final ScarAdLoader loader;
    public final ScarInterstitialAd ad;
    public final ScarAdInfo adInfo;

    public ScarAdLoadListener(ScarAdLoader scarAdLoader, ScarInterstitialAd scarInterstitialAd, ScarAdInfo scarAdInfo) {
        this.loader = scarAdLoader;
        this.ad = scarInterstitialAd;
        this.adInfo = scarAdInfo;
    }

    @Override
    public final void run() {
        // Only onAdLoaded is handled here, so a failed load adds nothing to ads.
        IScarLoadListener listener = new IScarLoadListener() {
            @Override
            public final void onAdLoaded() {
                ScarAdLoadListener scarAdLoadListener = ScarAdLoadListener.this;
                scarAdLoadListener.loader.ads.put(scarAdLoadListener.adInfo.id, scarAdLoadListener.ad);
            }
        };
        this.ad.loadAd(listener);
    }
}
