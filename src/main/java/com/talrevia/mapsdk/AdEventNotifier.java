/*
 * Runnable that sends one beacon through its BeaconDispatcher with the stored time and value, then
 * calls the listener held by the dispatcher, but only when the dispatcher is not dirty and the
 * reference still holds a listener.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdViewEventListener;

public final class AdEventNotifier implements Runnable {
    public final BeaconDispatcher beaconDispatcher;
    public final long time;
    public final double value;

    public AdEventNotifier(BeaconDispatcher beaconDispatcher, long j, double d) {
        this.beaconDispatcher = beaconDispatcher;
        this.time = j;
        this.value = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        double d = this.value;
        BeaconDispatcher beaconDispatcher = this.beaconDispatcher;
        beaconDispatcher.sendBeacon(18, this.time, d, null, null);
        // A dirty dispatcher stops after the beacon, so the listener is skipped.
        if (beaconDispatcher.dirty) {
            return;
        }
        FiveAdViewEventListener listener = (FiveAdViewEventListener) beaconDispatcher.dispatcher.listenerRef.get();
        if (listener != null) {
            listener.j();
        }
    }
}
