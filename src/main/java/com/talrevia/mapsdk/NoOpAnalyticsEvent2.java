/*
 * Listener event whose invoke casts each listener to AnalyticsListener and does nothing more, so
 * dispatching it has no effect beyond that cast.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class NoOpAnalyticsEvent2 implements ListenerSet.Event {
    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Only checks the listener for null.
        analyticsListener.getClass();
    }
}
