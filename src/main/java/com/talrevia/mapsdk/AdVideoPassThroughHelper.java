/*
 * Returns the given extractor unchanged, adding no checks or wrapping.
 */
package com.talrevia.mapsdk;

public final class AdVideoPassThroughHelper {
    public static com.naver.ads.internal.video.sj passThrough(com.naver.ads.internal.video.sj extractor) {
        return extractor;
    }
}
