/*
 * Ignores the given iterator and always returns C.TIME_UNSET, the media3 value meaning an unknown
 * time.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.C;
import androidx.media3.common.util.TimestampIterator;

public final class TimestampIteratorUtil {
    public static long unsetTimestamp(TimestampIterator timestampIterator) {
        return C.TIME_UNSET;
    }
}
