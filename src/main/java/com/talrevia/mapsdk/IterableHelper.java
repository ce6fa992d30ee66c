/*
 * Two static pass-throughs that return the Iterables produced by ho's a_5 and b_4 for the given
 * object.
 */
package com.talrevia.mapsdk;

public final class IterableHelper {
    public static Iterable listItems(com.naver.ads.internal.video.ho source, Object obj) {
        return source.a_5(obj);
    }

    public static Iterable listEntries(com.naver.ads.internal.video.ho source, Object obj) {
        return source.b_4(obj);
    }
}
