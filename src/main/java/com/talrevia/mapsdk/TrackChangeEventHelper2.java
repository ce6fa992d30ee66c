/*
 * Static pass-through to TrackChangeEvent.Builder.setSampleMimeType; the builder it returns is
 * discarded.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper2 {
    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String value) {
        builder.setSampleMimeType(value);
    }

}
