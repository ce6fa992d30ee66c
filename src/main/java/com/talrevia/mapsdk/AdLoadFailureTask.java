/*
 * Reports a failed ad load on the cache path and notifies the cache's listener. run() builds an
 * AdLoadRequest with no container, start time or beacon and zero elapsed time. It records that
 * request on the event sink and then passes the error's FiveAdErrorCode to onError.
 */
package com.talrevia.mapsdk;

public final class AdLoadFailureTask implements Runnable {
    public final AdToken adInfo;
    public final com.five_corp.ad.internal.context.g context;
    public final DownloadError result;
    public final AdCache owner;

    public AdLoadFailureTask(AdCache adCache, AdToken adToken, com.five_corp.ad.internal.context.g adContext, DownloadError downloadError) {
        this.owner = adCache;
        this.adInfo = adToken;
        this.context = adContext;
        this.result = downloadError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdCache adCache = this.owner;
        AdLoadRequest adLoadRequest = new AdLoadRequest(null, this.adInfo, this.context, this.result, adCache.sessionProvider.currentState(), 0L, null, null);
        adCache.eventSink.record(adLoadRequest);
        adCache.listener.onError(this.result.errorCode.fiveAdErrorCode);
    }
}
