/*
 * Starts loading one ad through the wrapper. When loading succeeds, the wrapper is filed in the
 * owner's ads map under the config's id. The three fields are fixed at construction and read only
 * inside the listener.
 */
package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public final class ScarLoadRunnable implements Runnable {
    public final ScarAdLoader2 owner;
    public final ScarAdWrapper loader;
    public final AdConfig2 key;

    public ScarLoadRunnable(ScarAdLoader2 adLoader, ScarAdWrapper adWrapper, AdConfig2 adConfig) {
        this.owner = adLoader;
        this.loader = adWrapper;
        this.key = adConfig;
    }

    @Override
    public final void run() {
        // Only onAdLoaded is handled. On success the wrapper is stored in owner.ads under
        // adConfig.id, and a repeated id replaces the earlier wrapper.
        IScarLoadListener iScarLoadListener = new IScarLoadListener() {
            @Override // com.unity3d.scar.adapter.common.scarads.IScarLoadListener
            public final void onAdLoaded() {
                ScarLoadRunnable scarLoadRunnable = ScarLoadRunnable.this;
                ScarAdLoader2 scarAdLoader = scarLoadRunnable.owner;
                ScarAdWrapper adWrapper = scarLoadRunnable.loader;
                AdConfig2 adConfig = scarLoadRunnable.key;
                scarAdLoader.ads.put(adConfig.id, adWrapper);
            }
        };
        // A new listener is built on every run, so running the same instance twice starts two
        // loads, and each load stores the same wrapper under the same id.
        this.loader.loadAd(iScarLoadListener);
    }
}
