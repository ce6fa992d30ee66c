package com.talrevia.mapsdk;

import android.media.MediaPlayer;

public final class MediaPlayerSeeker2
{
    public static void seekClosest(final MediaPlayer mediaPlayer, final long msec) {
        // SEEK_CLOSEST seeks to the exact time rather than a sync frame. It needs API 26, and msec
        // is in milliseconds.
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }
}
