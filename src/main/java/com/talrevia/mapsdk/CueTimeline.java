package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each cues.get(i) is the cue list for eventTimes.get(i). Both lists must stay index-aligned, and
 * eventTimes must be sorted ascending for the binary searches.
 */
@Deprecated
public final class CueTimeline implements Subtitle {
    public final ArrayList cues;
    public final ArrayList eventTimes;

    public CueTimeline(ArrayList cues, ArrayList eventTimes) {
        this.cues = cues;
        this.eventTimes = eventTimes;
    }

    @Override
    public final List<Cue> getCues(long time) {
        int i = Util.binarySearchFloor(this.eventTimes, Long.valueOf(time), true, false);
        // A result of -1 means no event applies, so no cues are returned.
        if (i == -1) {
            return Collections.EMPTY_LIST;
        }
        return (List) this.cues.get(i);
    }

    @Override
    public final long getEventTime(int i) {
        Preconditions3.checkArgument(i >= 0);
        ArrayList arrayList = this.eventTimes;
        Preconditions3.checkArgument(i < arrayList.size());
        return ((Long) arrayList.get(i)).longValue();
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.size();
    }

    @Override
    public final int getNextEventTimeIndex(long time) {
        ArrayList arrayList = this.eventTimes;
        Long l = Long.valueOf(time);
        int sdkInt = Util.SDK_INT;
        int binarySearch = Collections.binarySearch(arrayList, l);
        // On a miss, ~binarySearch is the insertion point, which is the first entry greater than
        // time.
        if (binarySearch < 0) {
            binarySearch = ~binarySearch;
        } else {
            int size = arrayList.size();
            // Steps past every entry equal to time, so the result is strictly after it. For
            // example, times [0, 5, 5, 9] with time 5 give 3.
            do {
                binarySearch++;
                if (binarySearch >= size) {
                    break;
                }
            } while (((Comparable) arrayList.get(binarySearch)).compareTo(l) == 0);
        }
        if (binarySearch < arrayList.size()) {
            return binarySearch;
        }
        return -1;
    }
}
