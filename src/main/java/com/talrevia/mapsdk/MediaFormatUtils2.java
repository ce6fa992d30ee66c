/*
 * Reads an integer from a MediaFormat, returning 0 when the key is absent.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class MediaFormatUtils2 {

    public static int getIntegerOrDefault(MediaFormat mediaFormat, String key) {
        return mediaFormat.getInteger(key, 0);
    }
}
