/*
 * Comparator that casts both arguments to lf.j and delegates to that class's static b method; any
 * other type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class VersionComparator2 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return com.naver.ads.internal.video.lf.j.b((com.naver.ads.internal.video.lf.j) first, (com.naver.ads.internal.video.lf.j) second);
    }
}
