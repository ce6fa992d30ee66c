/*
 * Reads the pixel aspect ratio from a MediaFormat, using 1.0, square pixels, when the key is
 * absent.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class MediaFormatUtils {
    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }
}
