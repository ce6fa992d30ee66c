/*
 * Orders two values of the track selector's g type by passing both to the c method and returning
 * its result unchanged.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class TrackInfoComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((DefaultTrackSelector.g) null).c((DefaultTrackSelector.g) first, (DefaultTrackSelector.g) second);
    }
}
