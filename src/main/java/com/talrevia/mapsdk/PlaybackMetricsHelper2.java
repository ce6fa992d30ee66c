/*
 * Static helpers: one sets the player version string on a PlaybackMetrics builder and returns the
 * builder for chaining, the other sets the track state to 0 on a TrackChangeEvent builder.
 */
package com.talrevia.mapsdk;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlaybackMetricsHelper2 {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0");
    }

    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
