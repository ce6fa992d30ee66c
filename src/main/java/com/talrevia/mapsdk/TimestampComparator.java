/*
 * Orders WebVTT cues by ascending start time. Long.compare avoids the overflow that subtracting
 * the two values could cause.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import java.util.Comparator;

public final class TimestampComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        WebvttCueInfo cue1 = (WebvttCueInfo) o1;
        WebvttCueInfo cue2 = (WebvttCueInfo) o2;

        return Long.compare(cue1.startTimeUs, cue2.startTimeUs);
    }
}
