/*
 * Runnable that reports an ad close through the dispatcher. It first sends beacon 6 with the
 * stored timestamp and viewability, then sends the CLOSE one-time beacons, in that order.
 */
package com.talrevia.mapsdk;

public final class CloseBeaconTask implements java.lang.Runnable {
    public final com.talrevia.mapsdk.BeaconDispatcher tracker;
    public final long timestampMillis;
    public final double viewability;

    public CloseBeaconTask(com.talrevia.mapsdk.BeaconDispatcher beaconDispatcher, long timestampMillis, double viewability) {
        this.tracker = beaconDispatcher;
        this.timestampMillis = timestampMillis;
        this.viewability = viewability;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.talrevia.mapsdk.BeaconDispatcher beaconDispatcher = this.tracker;
        beaconDispatcher.sendBeacon(6, this.timestampMillis, this.viewability, null, null);
        beaconDispatcher.sendOnceBeacons(com.five_corp.ad.internal.ad.beacon.e.CLOSE);
    }
}
