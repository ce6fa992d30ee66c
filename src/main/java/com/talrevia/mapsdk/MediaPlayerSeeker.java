/*
 * Seeks a MediaPlayer to the sync frame closest to the given time in milliseconds.
 */
package com.talrevia.mapsdk;

import android.media.MediaPlayer;

public final class MediaPlayerSeeker {
    public static void seekToClosest(final MediaPlayer mp, final long msec) {
        mp.seekTo(msec, MediaPlayer.SEEK_CLOSEST_SYNC);
    }
}
