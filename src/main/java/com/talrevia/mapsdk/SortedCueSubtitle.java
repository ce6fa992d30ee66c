/*
 * Serves subtitle cues from a list of timed cues. The constructor records each cue's start and end
 * times, getCues picks the cues active at a moment, and the event-time methods expose every
 * boundary time in sorted order.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public final class SortedCueSubtitle implements Subtitle {

    /**
     * Copied into an unmodifiable list, so later changes to the constructor's list do not show
     * here.
     */
    public final List<TimedCue> entries;
    /**
     * Interleaved by entry, start then end. For example, cues spanning (0, 5) and (2, 3) give [0,
     * 5, 2, 3].
     */
    public final long[] cueTimes;
    /**
     * The same times sorted, so the example becomes [0, 2, 3, 5]; duplicate times are kept.
     */
    public final long[] eventTimes;

    public SortedCueSubtitle(ArrayList timedCues) {
        this.entries = Collections.unmodifiableList(new ArrayList(timedCues));
        this.cueTimes = new long[(timedCues.size() * 2)];
        for (int i = 0; i < timedCues.size(); i++) {
            TimedCue timedCue = (TimedCue) timedCues.get(i);
            int index = i * 2;
            long[] times = this.cueTimes;
            times[index] = timedCue.startTime;
            times[index + 1] = timedCue.endTime;
        }
        long[] times = this.cueTimes;
        long[] copyOf = Arrays.copyOf(times, times.length);
        this.eventTimes = copyOf;
        Arrays.sort(copyOf);
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        ArrayList<Cue> cues = new ArrayList<>();
        ArrayList unplacedCues = new ArrayList();
        int i = 0;
        for (int entryIndex = 0; entryIndex < this.entries.size(); entryIndex++) {
            int index = entryIndex * 2;
            long[] times = this.cueTimes;
            // Half-open test, start <= timeUs < end. At timeUs 3 the (0, 5) cue shows, but the (2,
            // 3) cue has already ended.
            if (times[index] <= timeUs) {
                int endIndex = index + 1;
                if (timeUs < times[endIndex]) {
                    TimedCue timedCue = this.entries.get(entryIndex);
                    Cue cue = timedCue.cue;
                    // -3.4028235E38f marks an unset value; such cues are placed by sorted order below
                    if (cue.d0 == -3.4028235E38f) {
                        unplacedCues.add(timedCue);
                    } else {
                        cues.add(cue);
                    }
                }
            }
        }
        // Orders the unset cues with TimestampComparator, then rebuilds each one with e set to -1
        // - i and f set to 1, giving -1, -2 and so on. They are appended after the cues already
        // collected.
        Collections.sort(unplacedCues, new TimestampComparator());
        while (i < unplacedCues.size()) {
            Cue.a builder = ((TimedCue) unplacedCues.get(i)).cue.a();
            builder.e = -1 - i;
            builder.f = 1;
            cues.add(builder.a());
            i++;
        }
        return cues;
    }

    @Override
    public final long getEventTime(int i) {
        boolean inBounds = true;
        // Both checks go through Preconditions3.checkArgument and reject indices outside 0 to
        // eventTimes.length - 1 before the array read.
        Preconditions3.checkArgument(i >= 0);
        long[] times = this.eventTimes;
        if (i >= times.length) {
            inBounds = false;
        }
        Preconditions3.checkArgument(inBounds);
        return times[i];
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.eventTimes;
        // Returns the index Util2.binarySearchCeil finds, or -1 when that index lies past the last
        // event time.
        int index = Util2.binarySearchCeil(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }
}
