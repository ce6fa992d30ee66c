/*
 * Comparator over media3 Format objects that delegates each comparison to BaseTrackSelection.a.
 * Non-Format arguments throw ClassCastException.
 */
package com.talrevia.mapsdk;

public final class FormatOrderComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        return androidx.media3.exoplayer.trackselection.BaseTrackSelection.a((androidx.media3.common.Format) obj, (androidx.media3.common.Format) obj2);
    }
}
