package com.talrevia.mapsdk;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Integers. Anything else throws ClassCastException.
        return DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
    }
}
