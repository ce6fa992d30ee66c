/*
 * One static pass-through that returns the result of the source's a_5 call.
 */
package com.talrevia.mapsdk;

public final class AdViewAccessor {
    @com.naver.ads.internal.video.ne0
    public static com.naver.ads.internal.video.jd extractPlayer(com.naver.ads.internal.video.gq.c source) {
        return source.a_5();
    }
}
