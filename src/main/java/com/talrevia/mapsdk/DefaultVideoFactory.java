/*
 * Supplies a new s10 instance from its single factory method on every call.
 */
package com.talrevia.mapsdk;

public final class DefaultVideoFactory implements com.naver.ads.internal.video.jd.a {
    @Override
    public final com.naver.ads.internal.video.jd a() {
        return new com.naver.ads.internal.video.s10();
    }
}
