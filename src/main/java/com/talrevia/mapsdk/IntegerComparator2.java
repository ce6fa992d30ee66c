/*
 * Compares two Integers by delegating to a static helper. Arguments that are not Integers throw
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class IntegerComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.naver.ads.internal.video.lf.a((Integer) obj, (Integer) obj2);
    }
}
