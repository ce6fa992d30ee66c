/*
 * Holds two static helpers, each passing an input to a different method of the given provider and
 * returning that method's Iterable unchanged.
 */
package com.talrevia.mapsdk;

public final class IterableHelper2 {
    public static Iterable toIterable(com.naver.ads.internal.video.q6 provider, Object input) {
        return provider.a_5(input);
    }

    public static Iterable toIterableAlt(com.naver.ads.internal.video.q6 provider, Object input) {
        return provider.b_4(input);
    }
}
