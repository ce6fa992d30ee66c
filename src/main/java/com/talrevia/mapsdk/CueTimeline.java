/*
 * Serves subtitle cues from two parallel lists: eventTimes, sorted ascending, and cues, where
 * cues.get(i) is the cue list in effect from eventTimes.get(i) until the next time. Both lookups
 * use binary search, so the lists must stay the same length and eventTimes must stay sorted.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        // Finds the last event time at or before time; with times 0, 1000, 2000, a time of 1500
        // gives index 1, and a time below 0 gives -1.
        int index = Util.binarySearchFloor(this.eventTimes, Long.valueOf(time), true, false);
        if (index == -1) {
            return Collections.EMPTY_LIST;
        }
        return (List) this.cues.get(index);
    }

    @Override
    public final long getEventTime(int index) {
        Preconditions3.checkArgument(index >= 0);
        Preconditions3.checkArgument(index < this.eventTimes.size());
        return ((Long) this.eventTimes.get(index)).longValue();
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.size();
    }

    @Override
    public final int getNextEventTimeIndex(long time) {
        ArrayList eventTimes = this.eventTimes;
        Long boxedTime = Long.valueOf(time);
        int sdkInt = Util.SDK_INT;
        int index = Collections.binarySearch(eventTimes, boxedTime);
        // On a miss, ~index is the insertion point, which is the first entry greater than
        // time.
        if (index < 0) {
            index = ~index;
        } else {
            int size = eventTimes.size();
            // On an exact hit, steps past every entry equal to time, since binarySearch may land
            // on any of them; with 0, 1000, 1000, 2000 and time 1000 this stops at 3.
            do {
                index++;
                if (index >= size) {
                    break;
                }
            } while (((Comparable) eventTimes.get(index)).compareTo(boxedTime) == 0);
        }
        if (index < eventTimes.size()) {
            return index;
        }
        return -1;
    }
}
