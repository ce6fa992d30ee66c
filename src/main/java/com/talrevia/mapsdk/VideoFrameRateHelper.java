/*
 * Static pass-through that sets the given frame rate on a TrackChangeEvent.Builder.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class VideoFrameRateHelper {
    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }
}
