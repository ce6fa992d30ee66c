/*
 * Untyped Comparator that casts both arguments to SlowMotionData.Segment. It orders them by start,
 * then end, then speed divisor.
 */
package com.talrevia.mapsdk;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

public final class SlowMotionSegmentComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) first, (SlowMotionData.Segment) second);
    }
}
