/*
 * Reads the subsample offset in microseconds from a MediaFormat, or Long.MAX_VALUE when the key is
 * absent.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class SubsampleOffsetReader {

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }
}
