/*
 * Sets a stream source code on a platform playback metrics builder through one static call.
 */
package com.talrevia.mapsdk;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
