/*
 * Static hooks named after DRM key and session events. Each takes an event time, a window index
 * and a nullable media period id, and two of them also take a state or an exception. Every method
 * returns without using its arguments.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

public final class DrmEventHandlers {

    public static void onDrmKeysLoaded(com.naver.ads.internal.video.ug eventTime, int windowIndex, @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId) {}

    /**
     * Besides the shared arguments, this hook takes an int state, which the body does not read.
     */
    public static void onDrmSessionAcquired(
        com.naver.ads.internal.video.ug eventTime,
        int windowIndex,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        int state) {}

    /**
     * The exception is received as an argument and is not rethrown, so the caller carries on
     * normally after the call.
     */
    public static void onDrmSessionManagerError(
        com.naver.ads.internal.video.ug eventTime,
        int windowIndex,
        @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId,
        Exception error) {}

    public static void onDrmKeysRestored(com.naver.ads.internal.video.ug eventTime, int windowIndex, @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId) {}

    public static void onDrmKeysRemoved(com.naver.ads.internal.video.ug eventTime, int windowIndex, @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId) {}

    public static void onDrmSessionReleased(com.naver.ads.internal.video.ug eventTime, int windowIndex, @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId) {}

    /**
     * Deprecated variant of the acquired hook without the state argument. Like the others, it
     * returns immediately.
     */
    @Deprecated
    public static void onDrmSessionAcquiredLegacy(
        com.naver.ads.internal.video.ug eventTime, int windowIndex, @Nullable com.naver.ads.internal.video.bx.b mediaPeriodId) {}
}
