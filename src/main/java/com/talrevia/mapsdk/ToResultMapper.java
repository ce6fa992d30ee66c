/*
 * Implements rn by casting each input to bd and returning cd.a of it.
 */
package com.talrevia.mapsdk;

public final class ToResultMapper implements com.naver.ads.internal.video.rn {

    @Override
    public final Object apply(Object obj) {
        return com.naver.ads.internal.video.cd.a((com.naver.ads.internal.video.bd) obj);
    }
}
