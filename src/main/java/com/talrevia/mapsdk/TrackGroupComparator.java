/*
 * Comparator for lists of DefaultTrackSelector.g entries, judging each list by its maximum
 * elements and its size.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.m$a;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackGroupComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Compares in this order: g.c on each list's maximum under TrackInfoComparator, then the
        // list sizes, then each list's maximum under TrackInfoRankComparator. An empty list makes
        // Collections.max throw NoSuchElementException.
        return m$a.g(DefaultTrackSelector.g.c(
                        (DefaultTrackSelector.g) Collections.max(list, new TrackInfoComparator()),
                        (DefaultTrackSelector.g) Collections.max(list2, new TrackInfoComparator())))
                .a(list.size(), list2.size())
                .c(
                        (DefaultTrackSelector.g) Collections.max(list, new TrackInfoRankComparator()),
                        (DefaultTrackSelector.g) Collections.max(list2, new TrackInfoRankComparator()),
                        new TrackInfoRankComparator()
                ).f();
    }
}
