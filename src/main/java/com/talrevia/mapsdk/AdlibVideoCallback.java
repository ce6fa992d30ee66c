/*
 * Receives the outcome of a video ad request for one VideoAdLoadTask and moves that task forward.
 * A failed request sets loadState to 3 and reports REQUEST_FAILED. A response string is parsed
 * into an AdlibVideoRequestDto, wrapped in a response listener and, if it carries a media URL,
 * handed to the shared video cache for download. The download continues in VideoAdRequestCallback,
 * which gets this callback and the parsed DTO. Each error path sets loadState before calling
 * notifyError with the task's adUnitId.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.platform.dto.AdlibVideoRequestDto;

import java.util.ArrayList;

public final class AdlibVideoCallback implements com.garrinia.adlib.o {
    public final VideoAdLoadTask state;

    public AdlibVideoCallback(VideoAdLoadTask videoAdLoadTask) {
        this.state = videoAdLoadTask;
    }

    @Override // com.garrinia.adlib.o
    public final void a(AdlibError adlibError) {
        // The incoming error is not passed on; the task reports REQUEST_FAILED whatever the cause.
        AdLoadTask videoAdLoadTask = this.state;
        videoAdLoadTask.loadState = 3;
        videoAdLoadTask.notifyError(AdlibError.REQUEST_FAILED, videoAdLoadTask.adUnitId);
    }

    @Override // com.garrinia.adlib.o
    public final void a(String str) {
        VideoAdLoadTask videoAdLoadTask = this.state;
        try {
            AdlibVideoRequestDto adlibVideoRequestDto = (AdlibVideoRequestDto) ServiceLocator.instance.parse(AdlibVideoRequestDto.class, str, null);
            UtilityStub utilityStub = AdlibSdkManager.getInstance().sdkConfig.utilityStub;
            // The listener is rebuilt on each response, before the creative check, so a NO_AD
            // result still leaves the task with a new adListener.
            videoAdLoadTask.adListener = AdListenerFactory.create(utilityStub);
            // A missing creative counts as NO_AD with loadState 0, unlike request and parse
            // failures, which use 3.
            if (adlibVideoRequestDto.a().a() == null) {
                videoAdLoadTask.loadState = 0;
                videoAdLoadTask.notifyError(AdlibError.NO_AD, videoAdLoadTask.adUnitId);
                return;
            }
            videoAdLoadTask.responseListener = VideoResponseFactory.create(adlibVideoRequestDto, videoAdLoadTask.adListener);
            ArrayList list = MediaUrlExtractor.toList(MediaUrlExtractor.extract(videoAdLoadTask.responseListener.adData));
            // Only the first media URL is downloaded, and the outcome arrives through
            // VideoAdRequestCallback. With an empty list loadState goes to 0 and NO_AD is
            // reported, as for a missing creative.
            if (!list.isEmpty()) {
                // Creates the shared cache manager on first use.
                if (VideoCacheManager2.instance == null) {
                    VideoCacheManager2.instance = new VideoCacheManager2();
                }
                VideoCacheManager2.instance.downloadVideo(videoAdLoadTask.context, (String) list.get(0), new VideoAdRequestCallback(this, adlibVideoRequestDto));
                return;
            }
            videoAdLoadTask.loadState = 0;
            videoAdLoadTask.notifyError(AdlibError.NO_AD, videoAdLoadTask.adUnitId);
        } catch (Exception e) {
            videoAdLoadTask.loadState = 3;
            videoAdLoadTask.notifyError(new AdlibError(506, ErrorMessages.build(e, new StringBuilder("Video Common Error : "))), videoAdLoadTask.adUnitId);
        }
    }
}
