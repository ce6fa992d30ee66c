/*
 * Comparator whose order depends on kind. Kind 0 orders RankedEntries.Entry values by rank, and
 * any other kind passes two lists to com.naver.ads.internal.video.lf.h.a.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                // For example, with ranks 5 and 2, Integer.compare(2, 5) gives -1, so rank 5 sorts
                // first. Using Integer.compare instead of subtraction avoids overflow.
                RankedEntries.Entry first = (RankedEntries.Entry) obj1;
                // descending by rank
                return Integer.compare(((RankedEntries.Entry)obj2).rank, first.rank);
            default:
                return com.naver.ads.internal.video.lf.h.a((List) obj1, (List) obj2);
        }
    }
}
