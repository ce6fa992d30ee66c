/*
 * Pairs a static tagged-message helper with a ListenerSet event whose invoke only type-checks the
 * listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsLogger2 implements ListenerSet.Event {
    /** Helper to log messages with a tag. */
    public static void logWithTag(String prefix, String message, String tag) {
        // Prefix and message are joined first, so logWithTag("Seek: ", "done", tag) passes "Seek:
        // done" with the tag.
        com.naver.ads.internal.video.yu.d(tag, prefix + message);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
