/*
 * Static helper that sets the given playback type on a PlaybackMetrics.Builder, passing the int
 * through unchanged.
 */
package com.talrevia.mapsdk;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper3 {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
