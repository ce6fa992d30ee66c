/*
 * Comparator that casts both arguments to hg0.b and returns hg0.b.a's result; any other argument
 * type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class VersionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.naver.ads.internal.video.hg0.b.a((com.naver.ads.internal.video.hg0.b) obj,
                (com.naver.ads.internal.video.hg0.b) obj2);
    }
}
