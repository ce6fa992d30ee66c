/*
 * Reads the width from a MediaFormat, returning -1 when the format has no width key.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class MediaFormatHelper2 {
    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_WIDTH, /* defaultValue= */ -1);
    }
}
