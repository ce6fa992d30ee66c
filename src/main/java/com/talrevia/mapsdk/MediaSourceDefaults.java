/*
 * Static default behaviour for the bx media source type, each method marked ne0. canHandle returns
 * false, getAdditionalInfo returns null, isReady returns true, and release does nothing, whatever
 * the arguments.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

public final class MediaSourceDefaults {
    @com.naver.ads.internal.video.ne0
    public static boolean canHandle(com.naver.ads.internal.video.bx mediaSource, com.naver.ads.internal.video.ow videoSource) {
        return false;
    }

    @Deprecated
    @com.naver.ads.internal.video.ne0
    public static void prepareWith(com.naver.ads.internal.video.bx mediaSource, com.naver.ads.internal.video.bx.c caller, @Nullable com.naver.ads.internal.video.mc0 listener) {
        // The deprecated overload forwards caller and the possibly null listener to the
        // three-argument a, passing h20.b as the third argument.
        mediaSource.a(caller, listener, com.naver.ads.internal.video.h20.b);
    }

    @com.naver.ads.internal.video.ne0
    public static void release(com.naver.ads.internal.video.bx mediaSource, com.naver.ads.internal.video.ow videoSource) {
    }

    @Nullable
    @com.naver.ads.internal.video.ne0
    public static com.naver.ads.internal.video.lb0 getAdditionalInfo(com.naver.ads.internal.video.bx mediaSource) {
        return null;
    }

    @com.naver.ads.internal.video.ne0
    public static boolean isReady(com.naver.ads.internal.video.bx mediaSource) {
        return true;
    }
}
