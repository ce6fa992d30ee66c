/*
 * Reads the frame-rate float from a MediaFormat, or -1.0 when that key is absent.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class MediaFormats {
    public static float getFrameRate(MediaFormat format) {
        return format.getFloat("frame-rate", -1.0f);
    }
}
