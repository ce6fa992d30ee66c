package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.ListenerSet;

/** Analytics event that has nothing to notify. */
public final class EmptyAnalyticsEvent implements ListenerSet.Event {

    /** Returns a builder holding {@code first} followed by {@code second}. */
    public static StringBuilder concat(String first, String second) {
        // A null argument is appended as the text "null".
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Does nothing for any listener, so dispatching this event has no effect.
     */
    @Override
    public void invoke(Object listener) {
    }
}
