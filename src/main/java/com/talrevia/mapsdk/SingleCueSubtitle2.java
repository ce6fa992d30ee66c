/*
 * A subtitle with at most one cue, active from time 0 onward, and a single event time at 0;
 * EMPTY_SUBTITLE holds no cues.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

@Deprecated
public final class SingleCueSubtitle2 implements Subtitle {
    public static final SingleCueSubtitle2 EMPTY_SUBTITLE = new SingleCueSubtitle2();
    public final List<Cue> cues;

    public SingleCueSubtitle2(Cue text) {
        this.cues = Collections.singletonList(text);
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // A negative time gives no cues; for example -1 gives an empty list and 5000 gives the
        // stored list.
        return timeUs >= 0L ? this.cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Before 0 the next event is index 0; from 0 onward there is none, which is signalled by
        // -1.
        return timeUs < 0L ? 0 : -1;
    }

    public SingleCueSubtitle2() {
        this.cues = Collections.emptyList();
    }
}
