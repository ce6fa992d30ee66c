/*
 * Reads the bitrate key from a MediaFormat, returning -1 when the key is absent.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class MediaFormatHelper {
    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }
}
