/*
 * Subtitle backed by parallel arrays, where cues[i] applies from eventTimes[i] until the next
 * event. eventTimes must be sorted ascending for the binary searches to work.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

@Deprecated
public final class StaticSubtitle implements Subtitle {

    public final Cue[] cues;
    public final long[] eventTimes;

    public StaticSubtitle(Cue[] cues, long[] eventTimes) {
        this.cues = cues;
        this.eventTimes = eventTimes;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Finds the first event strictly after timeUs. An index equal to the length means none
        // remain and is returned as -1. For example, times {0,10} with timeUs 10 give 2, so the
        // result is -1.
        int index = Util.binarySearchCeil(eventTimes, timeUs, false, false);
        return index < eventTimes.length ? index : -1;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimes.length;
    }

    @Override
    public long getEventTime(int index) {
        Preconditions3.checkArgument(index >= 0);
        Preconditions3.checkArgument(index < eventTimes.length);
        return eventTimes[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Finds the last event at or before timeUs. For example, times {0,10} with timeUs 5 give
        // index 0, so cues[0] applies.
        int index = Util.binarySearchFloor(eventTimes, timeUs, true, false);
        // -1 means timeUs is before the first event. A cue identical to Cue.EMPTY also yields an
        // empty list.
        if (index != -1 && cues[index] != Cue.EMPTY) {
            return Collections.singletonList(cues[index]);
        }
        return Collections.emptyList();
    }
}
