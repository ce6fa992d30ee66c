/*
 * Comparator that casts both arguments to g70.b and returns the static g70.b result; any other
 * argument type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.naver.ads.internal.video.g70.b((com.naver.ads.internal.video.g70.b) obj,
                (com.naver.ads.internal.video.g70.b) obj2);
    }
}
