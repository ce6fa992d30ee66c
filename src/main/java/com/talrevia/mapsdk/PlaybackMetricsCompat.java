/*
 * Forwards the stream type to a PlaybackMetrics builder unchanged.
 */
package com.talrevia.mapsdk;

public final class PlaybackMetricsCompat {
    public static void applyStreamType(android.media.metrics.PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
