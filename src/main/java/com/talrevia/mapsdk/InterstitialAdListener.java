/*
 * Listener that moves an interstitial holder's state through its callbacks. b() marks ERROR, and
 * a() drops the ad and marks CLOSED. A download failure marks ERROR, then goes to the holder's ad
 * cache, or to the error reporter when there is no cache. b(mapOwner) builds a new ad from the
 * holder's context, environment, resources and services and publishes it as LOADED. It then calls
 * b() on each listener returned by the hub's copy(). Every state write holds stateLock, and the
 * listener calls run after the lock is released.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdState;

import java.util.ArrayList;

public final class InterstitialAdListener implements com.five_corp.ad.internal.adselector.b, com.five_corp.ad.internal.hub.ad_instance.b, com.five_corp.ad.internal.hub.ad_instance.j {

    public final InterstitialAdHolder interstitial;

    public InterstitialAdListener(final InterstitialAdHolder interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void b() {
        synchronized (interstitial.stateLock) {
            interstitial.state = FiveAdState.ERROR;
        }

    }

    @Override
    public final void a() {
        synchronized (interstitial.stateLock) {
            interstitial.ad = null;
            interstitial.state = FiveAdState.CLOSED;
        }
    }

    @Override
    public final void a(final DownloadError downloadError) {
        synchronized (interstitial.stateLock) {
            interstitial.state = FiveAdState.ERROR;
        }

        final AdCache adCache = interstitial.adCache;
        if (adCache != null) {
            adCache.a(interstitial.slotId, com.five_corp.ad.internal.context.g.CUSTOM_LAYOUT, downloadError);
        }

        else {
            interstitial.errorReporter.c(new AdError2(4, "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
        }

    }

    @Override
    public final void b(final MapOwner mapOwner) {
        final com.five_corp.ad.a newAd = new com.five_corp.ad.a(interstitial.context, interstitial.environment, interstitial.container, interstitial.resources, interstitial.services, mapOwner, interstitial.errorReporter, interstitial.hub);

        synchronized (interstitial.stateLock) {
            interstitial.ad = newAd;
            interstitial.state = FiveAdState.LOADED;
        }

        final ArrayList listeners = interstitial.hub.adInstanceListeners.copy();
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((com.five_corp.ad.internal.hub.ad_instance.c) listeners.get(i)).b();
        }

    }
}
