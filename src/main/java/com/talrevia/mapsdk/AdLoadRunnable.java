/*
 * Starts an interstitial ad load and, once the load succeeds, records the loader in its owner's
 * ads map under the config's placement id.
 */
package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public final class AdLoadRunnable implements Runnable {
    public final ScarAdLoader2 owner;
    public final InterstitialAdapter loader;
    public final AdConfig2 key;

    public AdLoadRunnable(ScarAdLoader2 scarAdLoader2, InterstitialAdapter interstitialAdapter, AdConfig2 adConfig) {
        this.owner = scarAdLoader2;
        this.loader = interstitialAdapter;
        this.key = adConfig;
    }

    @Override
    public final void run() {
        IScarLoadListener iScarLoadListener = new IScarLoadListener() {
            @Override
            public final void onAdLoaded() {
                AdLoadRunnable adLoadRunnable = AdLoadRunnable.this;
                // Runs only from onAdLoaded, so the entry is added after a successful load and not
                // when the load is started.
                adLoadRunnable.owner.ads.put(adLoadRunnable.key.placementId, adLoadRunnable.loader);
            }
        };
        this.loader.loadAd(iScarLoadListener);
    }
}
