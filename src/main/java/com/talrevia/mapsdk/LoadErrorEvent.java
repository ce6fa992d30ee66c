/*
 * Wraps a load-error record as a ListenerSet event that hands it to each AnalyticsListener through
 * d.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {
    public final LoadErrorInfo loadEventData;

    public LoadErrorEvent(AnalyticsListener.a eventTime, RequestHeaders requestHeaders, LoadErrorInfo loadErrorInfo,
            IOException error, boolean flag) {
        this.loadEventData = loadErrorInfo;
    }

    /**
     * Each listener passed in must be an AnalyticsListener, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).d(this.loadEventData);
    }
}
