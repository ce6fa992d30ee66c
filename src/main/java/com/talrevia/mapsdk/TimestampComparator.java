package com.talrevia.mapsdk;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        TimestampedItem cue1 = (TimestampedItem) o1;
        TimestampedItem cue2 = (TimestampedItem) o2;

        // Long.compare avoids the overflow that subtracting timestamps could cause.
        return Long.compare(cue1.timestamp, cue2.timestamp);
    }
}
