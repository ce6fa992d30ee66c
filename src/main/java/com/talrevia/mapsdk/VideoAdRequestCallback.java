/*
 * Completes a video ad request on the VideoAdLoadTask held by the AdlibVideoCallback. a reports
 * REQUEST_FAILED on failure, a 503 error when the request DTO's c() is nonzero, and EMPTY_RESPONSE
 * when no URL arrived. Otherwise it records the receive time, caches the ad unit id and reports
 * the load.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.platform.dto.AdlibVideoRequestDto;

public final class VideoAdRequestCallback implements com.garrinia.adlib.q3 {
    public final AdlibVideoCallback callback;
    public final AdlibVideoRequestDto request;

    public VideoAdRequestCallback(AdlibVideoCallback adlibVideoCallback, AdlibVideoRequestDto adlibVideoRequestDto) {
        this.callback = adlibVideoCallback;
        this.request = adlibVideoRequestDto;
    }

    public final void a(boolean success) {
        AdlibVideoCallback adlibVideoCallback = this.callback;
        AdlibVideoRequestDto adlibVideoRequestDto = this.request;
        VideoAdLoadTask videoAdLoadTask = adlibVideoCallback.state;
        if (!success) {
            // A failed request reports its error without changing loadState.
            videoAdLoadTask.notifyError(AdlibError.REQUEST_FAILED, videoAdLoadTask.adUnitId);
            return;
        }
        if (adlibVideoRequestDto.c() != 0) {
            videoAdLoadTask.loadState = 3;
            videoAdLoadTask.notifyError(new AdlibError(503, "VideoAd request error : " + adlibVideoRequestDto.c() + " - " + adlibVideoRequestDto.b()), videoAdLoadTask.adUnitId);
            return;
        }
        String url = videoAdLoadTask.responseListener.url;
        // Null and empty URLs both count as an empty response and set loadState to 3.
        if (url == null || url.length() == 0) {
            videoAdLoadTask.loadState = 3;
            videoAdLoadTask.notifyError(AdlibError.EMPTY_RESPONSE, videoAdLoadTask.adUnitId);
        } else {
            // The time is stamped before loadState becomes 2 and notifyLoaded fires, so listeners
            // find it set.
            videoAdLoadTask.responseListener.receivedAt = System.currentTimeMillis();
            videoAdLoadTask.loadState = 2;
            videoAdLoadTask.cachedAd = videoAdLoadTask.adUnitId;
            videoAdLoadTask.notifyLoaded();
        }
    }
}
