/*
 * Comparator that casts both arguments to gg and returns the result of lg.c's a method on the
 * pair.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ((com.naver.ads.internal.video.lg.c) null)
                .a((com.naver.ads.internal.video.gg) first, (com.naver.ads.internal.video.gg) second);
    }
}
