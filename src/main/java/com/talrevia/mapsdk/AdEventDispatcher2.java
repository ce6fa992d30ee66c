/*
 * Fans events out to listener objects held in six lists, of which the methods here read only
 * loadListeners and globalListeners. Each dispatch method walks the ArrayList returned by
 * snapshot(), casts each entry to the expected listener type and posts a task object onto that
 * listener's own queue instead of running it here. Per-listener checks run under that listener's
 * lock, and the post happens after the lock is released. Every global dispatch except
 * dispatchMessage skips a hub whose session exists and is closed.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class AdEventDispatcher2 {

    public final WeakReferenceList loadListeners = new WeakReferenceList();
    public final WeakReferenceList renderListeners = new WeakReferenceList();
    public final WeakReferenceList clickListeners = new WeakReferenceList();
    public final WeakReferenceList globalListeners = new WeakReferenceList();
    public final WeakReferenceList messageListeners = new WeakReferenceList();
    public final WeakReferenceList errorListeners = new WeakReferenceList();

    public AdEventDispatcher2() {
        new CollapsingInsetsListener();
    }

    /**
     * Posts one LoadProgressTask carrying n to each load listener whose dispatched flag is still
     * false; nothing here clears the flag, so later calls skip that listener.
     */
    public final void dispatchProgress(final int n) {
        final ArrayList snapshot = this.loadListeners.snapshot();
        for (int size = snapshot.size(), i = 0; i < size; ++i) {
            final LoadProgressListener listener = (LoadProgressListener) snapshot.get(i);
            // each listener is notified only once
            synchronized (listener.lock) {
                if (listener.dispatched) {
                    continue;
                }
                // Because the flag is set inside the same lock as the test, two threads calling at
                // once can't both pass for one listener.
                listener.dispatched = true;
            }
            listener.eventQueue.post(new LoadProgressTask(listener.owner, listener.handler, listener.request, listener.settings, listener.callback, n, listener));
        }
    }

    /**
     * Posts an AdErrorTask to every global hub except one whose session is non-null and closed; a
     * hub with a null session still receives the error.
     */
    public final void dispatchEvent(final AdError2 adError2) {
        final ArrayList snapshot = this.globalListeners.snapshot();
        for (int size = snapshot.size(), i = 0; i < size; ++i) {
            final GlobalAdHub hub = (GlobalAdHub) (com.five_corp.ad.internal.hub.global.c) snapshot.get(i);
            synchronized (hub.lock) {
                final HubSession session = hub.session;
                if (session != null && session.isClosed()) {
                    continue;
                }
            }
            hub.eventQueue.post(new AdErrorTask(adError2, hub.owner, hub.handler));
        }
    }

    public final void dispatchClick(final AdLoadRequest adLoadRequest) {
        final ArrayList snapshot = this.globalListeners.snapshot();
        for (int size = snapshot.size(), i = 0; i < size; ++i) {
            final GlobalAdHub hub = (GlobalAdHub) (com.five_corp.ad.internal.hub.global.c) snapshot.get(i);
            synchronized (hub.lock) {
                final HubSession session = hub.session;
                if (session != null && session.isClosed()) {
                    continue;
                }
                // A hub that lists this request's slot id in excludedIds gets nothing, even when
                // its session is null or not closed.
                if (hub.excludedIds.contains(adLoadRequest.adInfo.slot.id)) {
                    continue;
                }
            }
            hub.eventQueue.post(new AdRequestTask(adLoadRequest, hub.owner, hub.handler));
        }
    }

    /**
     * Unlike the other global dispatches, this one checks neither session nor exclusions, and it
     * posts to messageQueue instead of eventQueue.
     */
    public final void dispatchMessage(final String s) {
        final ArrayList snapshot = this.globalListeners.snapshot();
        for (int size = snapshot.size(), i = 0; i < size; ++i) {
            final GlobalAdHub hub = (GlobalAdHub) (com.five_corp.ad.internal.hub.global.c) snapshot.get(i);
            hub.messageQueue.post(new UrlHealthCheck(s, hub.handler));
        }
    }

    /**
     * Applies the same session and slot-id filters as dispatchClick and posts the same
     * AdRequestTask type.
     */
    public final void dispatchImpression(final AdLoadRequest adLoadRequest) {
        final ArrayList snapshot = this.globalListeners.snapshot();
        for (int size = snapshot.size(), i = 0; i < size; ++i) {
            final GlobalAdHub hub = (GlobalAdHub) (com.five_corp.ad.internal.hub.global.c) snapshot.get(i);
            synchronized (hub.lock) {
                final HubSession session = hub.session;
                if (session != null && session.isClosed()) {
                    continue;
                }
                if (hub.excludedIds.contains(adLoadRequest.adInfo.slot.id)) {
                    continue;
                }
            }
            hub.eventQueue.post(new AdRequestTask(adLoadRequest, hub.owner, hub.handler));
        }
    }

    public final void dispatchLoaded(final BeaconEvent beaconEvent) {
        final ArrayList snapshot = this.globalListeners.snapshot();
        for (int size = snapshot.size(), i = 0; i < size; ++i) {
            final GlobalAdHub hub = (GlobalAdHub) (com.five_corp.ad.internal.hub.global.c) snapshot.get(i);
            synchronized (hub.lock) {
                final HubSession session = hub.session;
                if (session != null && session.isClosed()) {
                    continue;
                }
            }
            hub.eventQueue.post(new BeaconEventTask(beaconEvent, hub.owner, hub.handler));
        }
    }
}
