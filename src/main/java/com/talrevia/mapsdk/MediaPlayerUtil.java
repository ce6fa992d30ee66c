/*
 * Seeks the player to positionMs with SEEK_NEXT_SYNC, which lands on the sync frame at or after
 * that position, not exactly on it.
 */
package com.talrevia.mapsdk;

import android.media.MediaPlayer;

public final class MediaPlayerUtil {
    public static void seek(MediaPlayer player, long positionMs) {
        player.seekTo(positionMs, MediaPlayer.SEEK_NEXT_SYNC);
    }
}
