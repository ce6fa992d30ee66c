/*
 * Runnable that reports the loader's cached ad to the loader's listener when it runs.
 */
package com.talrevia.mapsdk;

public final class AdLoadedNotifier implements Runnable {
    public final BaseAdlibLoader adLoader;

    public AdLoadedNotifier(BaseAdlibLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void run() {
        // Reads cachedAd when run, not when constructed, so it reports whatever the loader holds
        // at that moment.
        this.adLoader.listener.onAdLoaded(this.adLoader.cachedAd);
    }
}
