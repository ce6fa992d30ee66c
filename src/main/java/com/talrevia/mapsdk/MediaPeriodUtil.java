/*
 * Ignores the period and the list, and always returns the shared immutable empty list.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodUtil {
    public static List emptyTrackList(MediaPeriod mediaPeriod, List list) {
        return Collections.EMPTY_LIST;
    }
}
