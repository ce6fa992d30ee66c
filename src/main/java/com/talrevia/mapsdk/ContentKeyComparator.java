/*
 * Casts both arguments to j70.b and leaves the ordering to its static method a. Other types throw
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class ContentKeyComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return com.naver.ads.internal.video.j70.b.a((com.naver.ads.internal.video.j70.b) o1, (com.naver.ads.internal.video.j70.b) o2);
    }
}
