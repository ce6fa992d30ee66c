package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

public final class SourceHelper {
    static {
        // Reading vg.a here makes SourceHelper's class initialization also initialize vg.
        com.naver.ads.internal.video.vg defaultManager = com.naver.ads.internal.video.vg.a;
    }

    @Deprecated
    public static com.naver.ads.internal.video.vg getDefault() {
        return com.naver.ads.internal.video.vg.a;
    }

    public static com.naver.ads.internal.video.vg.b resolveSource(com.naver.ads.internal.video.vg manager,
            @Nullable com.naver.ads.internal.video.ug.a listener, com.naver.ads.internal.video.pl data) {
        return com.naver.ads.internal.video.vg.b.a;
    }

    public static void prepare(com.naver.ads.internal.video.vg manager) {
    }

    public static void release(com.naver.ads.internal.video.vg manager) {
    }
}
