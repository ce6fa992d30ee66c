/*
 * Static helper that sets the given track change reason on a TrackChangeEvent.Builder, passing the
 * int through unchanged.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeHelper {
    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }
}
