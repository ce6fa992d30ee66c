/*
 * Static listener stubs that take another library's event-time object and do nothing. Only
 * getDefault returns a value: one static constant of another class, whatever arguments it
 * receives.
 */
package com.talrevia.mapsdk;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class PlayerEventStubs {
    public static void onEvent(com.naver.ads.internal.video.z5 eventTime) {}

    /**
     * RequiresApi only tells lint that callers need API 29; the empty body behaves the same on any
     * level.
     */
    @RequiresApi(29)
    public static void onSizeChanged(com.naver.ads.internal.video.z5 eventTime, int width, int height) {}

    public static void onLoadTime(com.naver.ads.internal.video.z5 eventTime, long totalLoadTimeMs) {}

    /**
     * Marked for API 23, the level at which the platform added AudioDeviceInfo.
     */
    @RequiresApi(23)
    public static void onAudioDeviceRouted(com.naver.ads.internal.video.z5 eventTime,
            @Nullable AudioDeviceInfo routedDevice) {}

    public static void onDrmSession(com.naver.ads.internal.video.z5 eventTime,
            @Nullable com.naver.ads.internal.video.h20 drmSession) {}

    public static void onTimeline(com.naver.ads.internal.video.z5 eventTime,
            com.naver.ads.internal.video.ta timeline) {}

    public static com.naver.ads.internal.video.u5 getDefault(com.naver.ads.internal.video.z5 eventTime,
            com.naver.ads.internal.video.pl ticksPerSecondProvider) {
        return com.naver.ads.internal.video.u5.d;
    }

    @RequiresApi(29)
    public static void onAudioSessionId(com.naver.ads.internal.video.z5 eventTime, int audioSessionId) {}
}
