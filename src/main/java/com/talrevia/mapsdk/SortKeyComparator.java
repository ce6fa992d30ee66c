/*
 * Orders two items by casting both to one element type and returning a static comparison's result;
 * items of any other type throw ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    @Override
    public final int compare(Object sortableItemA, Object sortableItemB) {
        return com.naver.ads.internal.video.pt.a((com.naver.ads.internal.video.a9) sortableItemA,
                (com.naver.ads.internal.video.a9) sortableItemB);
    }
}
