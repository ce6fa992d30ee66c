/*
 * Sets a container MIME type on a platform track change event builder through one static call.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper {
    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }
}
