/*
 * Sends an ad-load failure to reporting and then, once per controller, to the app's listeners.
 * run() takes the container, token, context and beacon from the controller's MapOwner, adds the
 * session state, the elapsed time and the start time, and reports them as one AdLoadRequest to the
 * beacon sink. It then sends the ERROR once-beacons. The controller's dirty flag is state shared
 * across runs: reporting and beacons happen on every run, but the listener callbacks are skipped
 * once the flag is set.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdViewEventListener;

public final class AdErrorNotifier2 implements Runnable {
    public final DownloadError errorResult;
    public final long elapsedTime;
    public final AdController owner;

    public AdErrorNotifier2(AdController adController, DownloadError downloadError, long elapsedTime) {
        this.owner = adController;
        this.errorResult = downloadError;
        this.elapsedTime = elapsedTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdController adController = this.owner;
        DownloadError downloadError = this.errorResult;
        long elapsed = this.elapsedTime;
        AdController2 adController2 = adController.beaconSink;
        MapOwner mapOwner = adController.adContext;
        AdContainer adContainer = mapOwner.container;
        AdToken adToken = mapOwner.source.token;
        com.five_corp.ad.internal.context.g context = mapOwner.context;
        SessionState sessionState = adController.sessionProvider.currentState();
        MapOwner lockedContext = adController.adContext;
        long startTime;
        // The start time is read under the context's lock.
        synchronized (lockedContext) {
            startTime = lockedContext.startTime;
        }
        com.five_corp.ad.internal.beacon.f beacon = adController.adContext.beacon;
        AdLoadRequest adLoadRequest = new AdLoadRequest(adContainer, adToken, context, downloadError, sessionState, elapsed, Long.valueOf(startTime), beacon);
        adController2.report(adLoadRequest);
        adController.sendOnceBeacons(com.five_corp.ad.internal.ad.beacon.e.ERROR);
        // Once dirty is true, a later failure still reports and sends beacons but does not call
        // the listeners again.
        if (adController.dirty) {
            return;
        }
        AdDispatcher adDispatcher = adController.dispatcher;
        FiveAdErrorCode fiveAdErrorCode = downloadError.errorCode.fiveAdErrorCode;
        // Each listener is read from its holder and skipped when the holder is empty.
        FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener) adDispatcher.viewListener.get();
        if (fiveAdViewEventListener != null) {
            fiveAdViewEventListener.h();
        }
        com.five_corp.ad.internal.f errorListener = (com.five_corp.ad.internal.f) adDispatcher.listenerHolder.get();
        if (errorListener != null) {
            errorListener.a(fiveAdErrorCode);
        }
        // Set only after both listener calls return, so an exception thrown by a listener leaves
        // dirty false.
        adController.dirty = true;
    }
}
