/*
 * Supplies a listener-set event whose invoke only casts the listener to AnalyticsListener and
 * calls getClass, plus a string-building helper.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventNoop implements ListenerSet.Event {
    /**
     * Appends diff minus start, so 10 and 3 append "7", and returns the builder's whole contents,
     * not just the part appended here.
     */
    public static String appendDifference(StringBuilder sb, int diff, int start) {
        sb.append(diff - start);
        return sb.toString();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
