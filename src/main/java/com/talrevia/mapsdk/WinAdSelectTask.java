/*
 * Walks the candidate configs in order and passes the first one that passes
 * AdValidator.hasValidAd, for the current session id and check time, to the context's loader, then
 * stops. Each rejected candidate yields a not-loadable error. When the list runs out, onError
 * receives the last such error, or a WIN_AD_LIST_EMPTY error if there were no candidates.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class WinAdSelectTask implements Runnable {
    public final AdContext2 selector;

    public final ArrayList candidates;

    public final AdCheckRequest request;

    /**
     * Declared as Object but filled from the constructor's callback parameter; run casts it back
     * before it reports an error.
     */
    public final Object callback;

    public WinAdSelectTask(AdContext2 selector, ArrayList candidates, AdCheckRequest request,
                           com.five_corp.ad.internal.adselector.b callback) {
        this.selector = selector;
        this.candidates = candidates;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdContext2 adContext = this.selector;
        Iterator iterator = this.candidates.iterator();
        DownloadError error = null;

        while (true) {
            if (!iterator.hasNext()) {
                com.five_corp.ad.internal.adselector.b callback = (com.five_corp.ad.internal.adselector.b) this.callback;
                // A non-null error means at least one candidate was checked and rejected, so that
                // error is reported instead of the empty-list code.
                if (error != null) {
                    adContext.onError(callback, error);
                    return;
                }
                DownloadError defaultError = new DownloadError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_WIN_AD_LIST_EMPTY, null, null);
                adContext.onError(callback, defaultError);
                return;
            }

            ConfigHolder configHolder = (ConfigHolder) iterator.next();
            AdContainer adContainer = configHolder.config;
            AdCheckRequest request = this.request;
            ServiceBundle serviceBundle = request.serviceBundle;
            // The session id is read again for each candidate from the request's service bundle.
            String sessionId = (String) serviceBundle.sessionStore.sessionId;

            boolean valid = AdValidator.hasValidAd(adContainer, sessionId, request.checkTimeMilli);
            TaskResult taskResult;

            if (!valid) {
                DownloadError notLoadable = new DownloadError(
                        com.five_corp.ad.internal.n.AD_CHECK_ERROR_LAST_FRESH_WIN_AD_NOT_LOADABLE,
                        null, null);
                taskResult = new TaskResult(false, notLoadable, null);
            } else {
                taskResult = new TaskResult(true, null, configHolder.config);
            }

            if (taskResult.success) {
                AdContainer adContainer1 = (AdContainer) taskResult.value;
                TracedComponentFactory tracedComponentFactory = new TracedComponentFactory(adContext, this.callback);
                AdFailListener adFailListener = new AdFailListener(adContext, this.callback);
                // Returns right after starting the load, so later candidates are never checked and
                // onError is not called here. The two objects built above, each holding adContext
                // and the callback, are handed to load.
                adContext.loader.load(adContainer1, null, serviceBundle, request.checkTimeMilli,
                        tracedComponentFactory, adFailListener);
                return;
            }

            // Only the latest failure is kept: with three rejected candidates, onError gets the
            // third one's error.
            error = taskResult.error;
        }
    }
}
