/*
 * Runnable that, when run, passes the stored ad context to the handler's b method and then sends a
 * BeaconEvent built from the same context to the loader's i.b.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.AdLoader;

public final class AdLoadRunnable2 implements Runnable {
    public final AdLoader loader;
    public final com.five_corp.ad.h adRequestHandler;
    public final AdContext adRequest;

    public AdLoadRunnable2(AdLoader loader, com.five_corp.ad.h adRequestHandler, AdContext adRequest) {
        this.loader = loader;
        this.adRequestHandler = adRequestHandler;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        AdLoader loader = this.loader;
        // Throws NullPointerException here if no loader was given, before the handler is called.
        loader.getClass();
        com.five_corp.ad.h requestHandler = this.adRequestHandler;
        AdContext adRequest = this.adRequest;
        requestHandler.b(adRequest);
        BeaconEvent beaconEvent = new BeaconEvent(adRequest, 5, new ColorMatchChecker(1, 1, 1, loader.d.a()), 0L, 0.0D);
        loader.i.b(beaconEvent);
    }
}
