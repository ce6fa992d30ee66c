/*
 * Receives ad-selection and ad-instance callbacks and records their outcome on the owning
 * FiveAdImpl. adState and adCore are written only while holding the owner's lock. Error reporting
 * and listener notification happen after the lock is released.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdState;

import java.util.ArrayList;

public final class AdStateListener implements com.five_corp.ad.internal.adselector.b, com.five_corp.ad.internal.hub.ad_instance.b, com.five_corp.ad.internal.hub.ad_instance.j {
    public final FiveAdImpl owner;

    public AdStateListener(FiveAdImpl fiveAdImpl) {
        this.owner = fiveAdImpl;
    }

    @Override
    public final void b() {
        synchronized (this.owner.lock) {
            this.owner.adCore = null;
            this.owner.adState = FiveAdState.ERROR;
        }
    }

    @Override
    public final void a() {
        synchronized (this.owner.lock) {
            this.owner.adCore = null;
            this.owner.adState = FiveAdState.CLOSED;
        }
    }

    @Override
    public final void a(DownloadError downloadError) {
        synchronized (this.owner.lock) {
            this.owner.adState = FiveAdState.ERROR;
        }
        AdCache playerCache = this.owner.playerCache;
        if (playerCache != null) {
            playerCache.notifyLoadError(this.owner.slot, com.five_corp.ad.internal.context.g.VIDEO_REWARD, downloadError);
        } else {
            this.owner.config.dispatchEvent(new AdError2(4, "notifyLoadError failed @ FiveAdVideoReward.onFailureToSelectAd"));
        }
    }

    @Override
    public final void b(MapOwner iAdAsset) {
        // Built before taking the lock, so the lock is held only for the two assignments.
        // Listeners are called after LOADED has been set.
        com.five_corp.ad.a ad = new com.five_corp.ad.a(this.owner.context, this.owner.adLoader, null, this.owner.sessionStore, this.owner.eventTracker, iAdAsset, this.owner.config, this.owner.requestQueue);
        synchronized (this.owner.lock) {
            this.owner.adCore = ad;
            this.owner.adState = FiveAdState.LOADED;
        }
        ArrayList listeners = this.owner.requestQueue.adInstanceListeners.toList();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((com.five_corp.ad.internal.hub.ad_instance.c) listeners.get(i)).b();
        }
    }
}
