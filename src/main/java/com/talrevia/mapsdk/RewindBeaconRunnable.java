/*
 * A Runnable that records a rewind on its BeaconDispatcher. It logs event code 9 with the elapsed
 * time and progress and sends the REWIND beacon. When the dispatcher is not dirty, it also
 * notifies the view and internal listeners, then sets the dispatcher's sequence to 3.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdViewEventListener;

public final class RewindBeaconRunnable implements Runnable {

    public final BeaconDispatcher beaconDispatcher;

    public final long elapsedMs;

    public final double progress;

    public RewindBeaconRunnable(BeaconDispatcher beaconDispatcher, long elapsedMs, double progress) {
        this.beaconDispatcher = beaconDispatcher;
        this.elapsedMs = elapsedMs;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.beaconDispatcher.reportEvent(9, this.elapsedMs, this.progress, null, null);
        this.beaconDispatcher.sendBeacon(com.five_corp.ad.internal.ad.beacon.e.REWIND);
        BeaconDispatcher dispatcher = this.beaconDispatcher;
        // The listeners are notified only when dirty is false, but the beacon above is sent either
        // way.
        if (!dispatcher.dirty) {
            AdHolder adHolder = dispatcher.dispatcher;
            // A reference can return null, so each listener is called only if it is still present.
            FiveAdViewEventListener listener = (FiveAdViewEventListener) adHolder.viewEventListenerRef.get();
            if (listener != null) {
                listener.f();
            }
            com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) adHolder.internalListenerRef.get();
            if (internalListener != null) {
                internalListener.a();
            }
        }
        // Sequence is set to 3 on every path, after any listener calls.
        this.beaconDispatcher.sequence = 3;
    }
}
