/*
 * Delivers one stored event to every listener of a ListenerSet once an iteration finishes. a casts
 * each listener to AnalyticsListener and calls e with the stored eventTime and a new
 * AnalyticsListener.b built from the iteration flags and analyticsListener.d0.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.IterationFinishedEvent {

    public final com.google.android.exoplayer2.analytics.a analyticsListener;
    public final com.google.android.exoplayer2.b eventTime;

    public AnalyticsEventInvoker(com.google.android.exoplayer2.analytics.a analyticsListener, com.google.android.exoplayer2.b eventTime) {
        this.analyticsListener = analyticsListener;
        this.eventTime = eventTime;
    }

    /**
     * Throws ClassCastException if the set holds a listener that is not an AnalyticsListener.
     */
    @Override
    public final void a(Object listener, com.google.android.exoplayer2.util.a flags) {
        ((AnalyticsListener) listener).e(eventTime, new AnalyticsListener.b(flags, analyticsListener.d0));
    }
}
