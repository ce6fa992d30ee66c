/*
 * Listener-set event whose invoke only calls getClass on the listener, so its sole effect is a
 * NullPointerException for a null listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsListenerEvent4 implements ListenerSet.Event {
    /**
     * Mutates sb and returns its whole content; for example "t=", suffix "s" and 1.5f give
     * "t=1.5s".
     */
    public static String appendWithSuffix(StringBuilder sb, String suffix, float duration) {
        sb.append(duration);
        sb.append(suffix);
        return sb.toString();
    }

    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
