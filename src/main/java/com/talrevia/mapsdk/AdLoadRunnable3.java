/*
 * Starts one ad load: a native load is rejected at once when the settings forbid the native API;
 * otherwise it builds a check request with its listener and start time, wraps it with the loader
 * and selection in a context and a callback, and hands the response handling to a new thread.
 */
package com.talrevia.mapsdk;

public final class AdLoadRunnable3 implements Runnable {
    public final AdContext2 adLoader;
    public final com.five_corp.ad.internal.context.g adType;
    public final ServiceBundle config;
    public final Object selection;
    public final ColorMatchChecker loadListener;

    public AdLoadRunnable3(AdContext2 adContext2, com.five_corp.ad.internal.context.g gVar, ServiceBundle serviceBundle, com.five_corp.ad.internal.adselector.b bVar, ColorMatchChecker colorMatchChecker) {
        this.adLoader = adContext2;
        this.adType = gVar;
        this.config = serviceBundle;
        this.selection = bVar;
        this.loadListener = colorMatchChecker;
    }

    public final void run() {
        AdContext2 adContext2 = this.adLoader;
        com.five_corp.ad.internal.context.g nativeType = com.five_corp.ad.internal.context.g.NATIVE;
        ServiceBundle serviceBundle = this.config;
        Object selection = this.selection;
        com.five_corp.ad.internal.context.g adType = this.adType;
        // The native check comes first, so a forbidden native load reports its failure through the
        // loader without starting any thread.
        if (adType == nativeType && !serviceBundle.settings.nativeApiEnabled) {
            adContext2.notifyLoadFailure((com.five_corp.ad.internal.adselector.b) selection, new DetailedError(com.five_corp.ad.internal.n.LOAD_AD_ERROR_NATIVE_API_IS_NOT_ALLOWED, null, null));
            return;
        }
        // The start time is read when run executes, not when the runnable was built.
        long currentTimeMillis = System.currentTimeMillis();
        AdCheckRequest adCheckRequest = new AdCheckRequest(adType, serviceBundle, this.loadListener, currentTimeMillis);
        AdContext5 adContext5 = new AdContext5(adContext2, adCheckRequest, (com.five_corp.ad.internal.adselector.b) selection);
        AdCheckCallback adCheckCallback = new AdCheckCallback(adContext2, (com.five_corp.ad.internal.adselector.b) selection);
        // Each run starts its own unpooled thread, and run returns as soon as that thread is
        // started.
        new Thread(new AdCheckResponseRunnable(adContext2.components, adCheckRequest, adCheckCallback, adContext5)).start();
    }
}
