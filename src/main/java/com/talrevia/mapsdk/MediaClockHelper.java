/*
 * Reports every MediaClock as inactive: the argument is ignored and the result is always false.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.MediaClock;

public final class MediaClockHelper {
    public static boolean isMediaClockActive( MediaClock mediaClock) {
        return false;
    }
}
