/*
 * A ListenerSet event whose invoke only casts the listener to AnalyticsListener and calls
 * getClass, delivering no callback.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsListenerEvent3 implements ListenerSet.Event {
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
