/*
 * Answers a five-int yes/no check by forwarding all five arguments unchanged to a static method
 * and returning its result.
 */
package com.talrevia.mapsdk;

public final class VideoDecodeCheck implements com.naver.ads.internal.video.oq.a {

    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.naver.ads.internal.video.dy.a(i, i2, i3, i4, i5);
    }
}
