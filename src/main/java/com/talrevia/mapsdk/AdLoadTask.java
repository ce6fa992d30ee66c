/*
 * Runnable that starts one ad load. It first asks AdValidator whether the bid response can be
 * loaded for the session's slot and ad context. If not, it posts an unloadable-bid-response error
 * to the loader's handler and stops. Otherwise it wraps the error listener and the result listener
 * and hands the whole request to the loader's e.b call.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.AdLoader;

public final class AdLoadTask implements Runnable {
    public final AdLoader adLoader;
    public final AdContainer bidRequest;
    public final ServiceBundle bidResponse;
    public final com.five_corp.ad.internal.context.g adContext;
    public final com.five_corp.ad.i adListener;
    public final String adUnitId;
    public final com.five_corp.ad.h errorListener;

    public AdLoadTask(
            AdLoader adLoader,
            AdContainer bidRequest,
            ServiceBundle bidResponse,
            com.five_corp.ad.internal.context.g adContext,
            com.five_corp.ad.i adListener,
            String adUnitId,
            com.five_corp.ad.h errorListener) {
        this.adLoader = adLoader;
        this.bidRequest = bidRequest;
        this.bidResponse = bidResponse;
        this.adContext = adContext;
        this.adListener = adListener;
        this.adUnitId = adUnitId;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        if (!AdValidator.canLoad(bidRequest, (String) bidResponse.sessionStore.slotId, adContext)) {
            final com.five_corp.ad.internal.n errorCode = com.five_corp.ad.internal.n.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_AD_UNLOADABLE;
            final DetailedError error = new DetailedError(errorCode, null, null);
            // The error is posted through the loader's handler instead of being delivered inline,
            // so the notifier runs later on that handler's thread. The DetailedError carries only
            // the code, with both other parts null.
            adLoader.h.post(new AdErrorNotifier(
                    adLoader,
                    adListener,
                    error,
                    bidRequest,
                    bidResponse.sessionStore,
                    adContext));
            return;
        }

        final EventForwarder loadEventForwarder = new EventForwarder(adLoader, errorListener);

        final AdLoadListener adLoadListener = new AdLoadListener(
                adLoader,
                bidRequest,
                bidResponse,
                adContext,
                adListener);

        adLoader.e.b(
                bidRequest,
                adUnitId,
                bidResponse,
                adContext,
                loadEventForwarder,
                adLoadListener);
    }
}
