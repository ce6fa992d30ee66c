/*
 * Holds an immutable cue list for Bundleable. The time-shift argument is ignored, and EMPTY is a
 * shared instance with no cues.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.text.Cue;
import com.google.common.collect.ImmutableList;

import java.util.List;

@Deprecated
/**
 * A bundleable list of {@link Cue}.
 */
public final class CueListBundle implements Bundleable {
    public static final CueListBundle EMPTY =
            new CueListBundle(ImmutableList.of(), 0 /* unusedShiftTimeUs */);

    static {
        int sdkInt = PlayerUtils.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public final ImmutableList<Cue> cues;

    public CueListBundle(List<Cue> cues, long unusedTimeShiftUs) {
        // copyOf hides later changes to the caller's list from this object and throws
        // NullPointerException on a null element.
        this.cues = ImmutableList.copyOf(cues);
    }
}
