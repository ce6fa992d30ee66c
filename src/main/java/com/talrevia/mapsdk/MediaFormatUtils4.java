/*
 * Helpers for filling an Android MediaFormat from optional values and codec-specific byte arrays.
 */
package com.talrevia.mapsdk;

@Deprecated
public final class MediaFormatUtils4 {
    public static void setIntegerIfSet(android.media.MediaFormat mediaFormat, java.lang.String key, int value) {
        // -1 is treated as unset, so the key is left absent rather than written as -1.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void setCodecSpecificData(android.media.MediaFormat mediaFormat, java.util.List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            // Keys are numbered by list index: two arrays give csd-0 and csd-1. ByteBuffer.wrap
            // shares each array without copying it.
            mediaFormat.setByteBuffer("csd-" + i, java.nio.ByteBuffer.wrap(list.get(i)));
        }
    }
}
