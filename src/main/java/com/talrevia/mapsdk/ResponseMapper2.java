/*
 * Casts the input to xb0 and returns what ey.a builds from it.
 */
package com.talrevia.mapsdk;

public final class ResponseMapper2 implements com.naver.ads.internal.video.rn {

    @Override
    public final Object apply(Object input) {
        return com.naver.ads.internal.video.ey.a((com.naver.ads.internal.video.xb0) input);
    }
}
