/*
 * Tracks one pending ad load: the ad, plus started and finished flags that are both false at
 * creation.
 */
package com.talrevia.mapsdk;

public final class PendingLoad {
    public final com.five_corp.ad.a ad;
    public boolean started;
    public boolean finished;

    public PendingLoad(com.five_corp.ad.a ad) {
        this.ad = ad;
        this.started = false;
        this.finished = false;
    }
}
