package com.talrevia.mapsdk;

/**
 * Mapping function that casts its argument to bd and returns the result of hx.b for it.
 */
public final class ResponseMapper implements com.naver.ads.internal.video.rn {
    public @Override
    final Object apply(Object obj) {
        return com.naver.ads.internal.video.hx.b((com.naver.ads.internal.video.bd) obj);
    }
}
