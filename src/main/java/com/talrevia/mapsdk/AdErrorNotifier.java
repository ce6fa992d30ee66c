/*
 * Reports a failed ad load. It passes the download error's FiveAdErrorCode to the listener's
 * onError. It then builds an AdLoadRequest from the stored container, token, context and error,
 * plus a new ColorMatchChecker, and hands it to the loader. All inputs are captured as final
 * fields at construction, so run() only reads them. The listener is told before the request is
 * handed on.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.AdLoader;
import com.five_corp.ad.FiveAdErrorCode;

public final class AdErrorNotifier implements Runnable {

    public final AdLoader loader;
    public final com.five_corp.ad.i listener;
    public final DownloadError response;
    public final AdContainer requestParams;
    public final AdToken adInfo;
    public final com.five_corp.ad.internal.context.g adContext;

    public AdErrorNotifier(
            AdLoader loader,
            com.five_corp.ad.i listener,
            DownloadError response,
            AdContainer requestParams,
            AdToken adInfo,
            com.five_corp.ad.internal.context.g adContext) {
        this.loader = loader;
        this.listener = listener;
        this.response = response;
        this.requestParams = requestParams;
        this.adInfo = adInfo;
        this.adContext = adContext;
    }

    @Override
    public final void run() {
        AdLoader async = loader;
        // getClass() only dereferences the loader, so a null loader throws NullPointerException
        // before the listener is reached.
        async.getClass();

        DownloadError result = response;
        FiveAdErrorCode errorCode = result.errorCode.b;
        listener.onError(errorCode);

        ColorMatchChecker identifier = new ColorMatchChecker(1,1,1, async.d.a());
        com.five_corp.ad.internal.context.g context = adContext;
        AdContainer params = requestParams;
        AdToken cacheKey = adInfo;

        AdLoadRequest outcome = new AdLoadRequest(params, cacheKey, context, result, identifier, 0L, null, null);

        async.i.f(outcome);
    }
}
