/*
 * Raw Comparator that casts both arguments to lf.j and returns the result of the static j.a
 * comparison.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class NaverTrackComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return com.naver.ads.internal.video.lf.j.a((com.naver.ads.internal.video.lf.j) o1,
                (com.naver.ads.internal.video.lf.j) o2);
    }
}
