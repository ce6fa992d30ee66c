/*
 * Adapter serving both as a Guava Function and as an ExoPlayer ListenerSet event. apply rebuilds a
 * media3 Label from a Bundle, and concat joins five strings.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.Label;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;

public final class BundleLabelEvent implements ListenerSet.Event, Function {
    public static StringBuilder concat(String part1, String part2, String part3, String part4, String part5) {
        // For example, concat("a","b","c","d","e") builds "abcde".
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }

    @Override
    public Object apply(Object object) {
        // A non-Bundle argument throws ClassCastException.
        return Label.fromBundle((Bundle) object);
    }
    /**
     * Only casts the listener and calls getClass, so no listener callback runs.
     */
    @Override
    public void invoke(Object object) {
        ((AnalyticsListener) object).getClass();
    }
}
