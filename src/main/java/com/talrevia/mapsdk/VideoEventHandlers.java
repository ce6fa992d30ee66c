/*
 * Static hooks named after media load events. Each takes an event time, a type int and a media
 * period id, plus, depending on the event, load data, event info, an IOException or a cancel flag.
 * Every method returns without using its arguments.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class VideoEventHandlers {

    public static void onLoadStarted(
        com.naver.ads.internal.video.cx eventTime,
        int dataType,
        com.naver.ads.internal.video.bx.b mediaPeriodId,
        com.naver.ads.internal.video.qw loadEventInfo) {}

    public static void onLoadCompleted(
        com.naver.ads.internal.video.cx eventTime,
        int dataType,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        com.naver.ads.internal.video.ru mediaLoadData,
        com.naver.ads.internal.video.qw loadEventInfo) {}

    /**
     * The IOException is received as an argument and is not rethrown, so the caller's flow
     * continues after this call.
     */
    public static void onLoadError(
        com.naver.ads.internal.video.cx eventTime,
        int dataType,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        com.naver.ads.internal.video.ru mediaLoadData,
        com.naver.ads.internal.video.qw loadEventInfo,
        IOException error,
        boolean wasCanceled) {}

    /**
     * Takes a track type rather than a data type, and has no ru parameter.
     */
    public static void onUpstreamDiscarded(
        com.naver.ads.internal.video.cx eventTime,
        int trackType,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        com.naver.ads.internal.video.qw mediaLoadData) {}

    /**
     * Same parameters as onLoadCompleted. The body reads none of them.
     */
    public static void onLoadCanceled(
        com.naver.ads.internal.video.cx eventTime,
        int dataType,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        com.naver.ads.internal.video.ru mediaLoadData,
        com.naver.ads.internal.video.qw loadEventInfo) {}

    /**
     * Takes a track type and the same ru and qw arguments as the completed and canceled hooks.
     */
    public static void onReadingStarted(
        com.naver.ads.internal.video.cx eventTime,
        int trackType,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        com.naver.ads.internal.video.ru mediaLoadData,
        com.naver.ads.internal.video.qw loadEventInfo) {}
}
