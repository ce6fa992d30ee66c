/*
 * Comparator for two Lists that delegates the ordering to lf.j.a.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be Lists, or the casts throw ClassCastException.
        return com.naver.ads.internal.video.lf.j.a((List) a, (List) b);
    }
}
