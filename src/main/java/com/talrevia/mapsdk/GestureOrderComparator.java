/*
 * Comparator that casts both arguments to gg0 and returns lg0.a's result; any other type throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class GestureOrderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return com.naver.ads.internal.video.lg0.a((com.naver.ads.internal.video.gg0) o1,
                (com.naver.ads.internal.video.gg0) o2);
    }
}
