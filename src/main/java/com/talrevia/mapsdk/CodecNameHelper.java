/*
 * Static pass-through that sets the given codec name on a TrackChangeEvent.Builder.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class CodecNameHelper {
    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
