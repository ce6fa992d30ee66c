/*
 * Holds the state of one beacon send. The source context, listener, beacon object and target URL
 * are fixed at construction. The timing and outcome fields are mutable and start at zero and
 * false.
 */
package com.talrevia.mapsdk;

public final class BeaconSession {
    public final MapContext source;
    public final BeaconListener listener;
    public final com.five_corp.ad.internal.beacon.d beacon;
    public final String url;

    public long startTime;
    public long lastSentTime;
    public boolean sent;
    public boolean failed;

    public BeaconSession(MapContext source, BeaconListener listener, com.five_corp.ad.internal.beacon.d beacon, String url) {
        this.source = source;
        this.listener = listener;
        this.beacon = beacon;
        this.url = url;
        this.startTime = 0;
        this.lastSentTime = 0;
        this.sent = false;
        this.failed = false;
    }
}
