/*
 * Static helper that sets the player name on a PlaybackMetrics builder and returns that builder.
 */
package com.talrevia.mapsdk;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper5 {
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
