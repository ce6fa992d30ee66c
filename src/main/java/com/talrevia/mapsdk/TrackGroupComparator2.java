/*
 * Orders lists by comparing their first elements, cast to DefaultTrackSelector.f. An empty list
 * throws IndexOutOfBoundsException, and later elements are never compared.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;
import java.util.List;

public final class TrackGroupComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        return ((DefaultTrackSelector.f) list.get(0)).compareTo((DefaultTrackSelector.f) list2.get(0));
    }
}
