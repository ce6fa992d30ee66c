/*
 * Runnable that records an ad impression. It stamps the current time on the shared ad context and
 * sends an impression event with the stored timestamp and revenue. It then fires the impression
 * beacon and, unless the dispatcher is marked dirty, notifies the view and internal listeners that
 * are still present.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdViewEventListener;

public final class ImpressionTracker implements Runnable {
    public final BeaconDispatcher adView;
    public final long timestamp;
    public final double revenue;

    public ImpressionTracker(BeaconDispatcher beaconDispatcher, long timestamp, double revenue) {
        this.adView = beaconDispatcher;
        this.timestamp = timestamp;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        BeaconDispatcher tracker = this.adView;
        long timestamp = this.timestamp;
        double revenue = this.revenue;
        AdContext adContext = tracker.adContext;
        long now = System.currentTimeMillis();
        synchronized (adContext) {
            adContext.impressionTime = now;
        }
        tracker.sendEvent(1, timestamp, revenue, adContext.ad.info.value, null);
        tracker.sendBeacon(com.five_corp.ad.internal.ad.beacon.e.IMPRESSION);
        if (!tracker.dirty) {
            AdEventTracker eventListeners = tracker.dispatcher;
            // Each reference's get() may return null, so each listener is called only when it is
            // present.
            FiveAdViewEventListener listener = (FiveAdViewEventListener) eventListeners.viewEventListenerRef.get();
            if (listener != null) {
                listener.k();
            }
            com.five_corp.ad.internal.f holder = (com.five_corp.ad.internal.f) eventListeners.internalListenerRef.get();
            if (holder != null) {
                holder.e();
            }
        }
    }
}
