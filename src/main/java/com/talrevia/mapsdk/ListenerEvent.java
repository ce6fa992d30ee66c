package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/** {@link ListenerSet.Event} for {@link AnalyticsListener} that does nothing with the listener. */
public final class ListenerEvent implements ListenerSet.Event {

    public static int hashCombine(float target, int prevHash, int nextHash) {
        // floatToIntBits gives 0 for 0.0f but a different value for -0.0f, so the two hash
        // differently; (0.0f, 5, 3) gives 15. Overflow wraps silently.
        return (Float.floatToIntBits(target) + prevHash) * nextHash;
    }

    /**
     * The cast throws ClassCastException for any other type, and getClass throws
     * NullPointerException on null; otherwise nothing happens.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
