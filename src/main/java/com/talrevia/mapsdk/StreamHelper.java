/*
 * Returns the result of calling d_4 on the given ad library stream; a null stream throws
 * NullPointerException.
 */
package com.talrevia.mapsdk;

public final class StreamHelper {
    
    public static com.naver.ads.internal.video.oy resolveStream(com.naver.ads.internal.video.mk stream) {
        return stream.d_4();
    }
}
