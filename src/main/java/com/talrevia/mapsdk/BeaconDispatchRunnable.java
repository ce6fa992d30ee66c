/*
 * Runnable that finishes a step on a BeaconDispatcher using a captured timestamp and play ratio. A
 * run against an unpaused dispatcher sets paused and sends its beacons. Whenever dirty is false,
 * it also calls the listeners held by the dispatcher's tracker.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdViewEventListener;

public final class BeaconDispatchRunnable implements Runnable {

    public final BeaconDispatcher adSession;
    public final long timestampMillis;
    public final double playRatio;

    public BeaconDispatchRunnable(BeaconDispatcher adSession, long timestampMillis, double playRatio) {
        this.adSession = adSession;
        this.timestampMillis = timestampMillis;
        this.playRatio = playRatio;
    }

    @Override
    public final void run() {
        BeaconDispatcher adSession = this.adSession;
        // Setting paused before sending makes any later run on the same dispatcher skip the
        // beacons.
        if (!adSession.paused) {
            adSession.paused = true;
            adSession.sendBeacon(2, timestampMillis, playRatio, null, null);
            adSession.sendOnceBeacons(com.five_corp.ad.internal.ad.beacon.e.VT_100);
        }
        if (!adSession.dirty) {
            AdEventTracker tracker = adSession.dispatcher;
            // Each reference can yield null, and a missing listener is simply skipped.
            FiveAdViewEventListener listener = (FiveAdViewEventListener) tracker.viewEventListenerRef.get();
            if (listener != null) {
                listener.g();
            }
            com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) tracker.internalListenerRef.get();
            if (internalListener != null) {
                internalListener.b();
            }
        }
    }
}
