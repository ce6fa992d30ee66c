/*
 * Static default hooks for a track selection: chunk loads are never cancelled, and suppression,
 * enable and disable do nothing.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public final class ExoTrackSelectionDefaults {

    public static boolean shouldCancelChunkLoad(ExoTrackSelection selection, long playbackPositionUs, Chunk loadingChunk, List queue) {
        return false;
    }

    public static void onPlaybackSuppressed(ExoTrackSelection selection, boolean suppressed) {
    }

    public static long getNoSelectionValue(ExoTrackSelection selection) {
        // Returns Integer.MIN_VALUE + 1 widened to long, whatever selection is passed.
        return -2147483647L;
    }

    public static void disable(ExoTrackSelection selection) {
    }

    public static void enable(ExoTrackSelection selection) {
    }
}
