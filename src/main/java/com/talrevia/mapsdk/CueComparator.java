/*
 * Comparator that casts both arguments to one element type and delegates the ordering to a static
 * comparison method.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class CueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.naver.ads.internal.video.g70.a((com.naver.ads.internal.video.g70.b) obj,
                (com.naver.ads.internal.video.g70.b) obj2);
    }
}
