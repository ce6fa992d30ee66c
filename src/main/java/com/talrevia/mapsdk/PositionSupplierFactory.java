/*
 * Makes media3 position suppliers. One always returns a fixed position, and the other extrapolates
 * from a start position at a given playback speed.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public final class PositionSupplierFactory {

    static {
        // Reads ZERO so that PositionSupplier is initialized together with this class.
        SimpleBasePlayer.PositionSupplier zero = SimpleBasePlayer.PositionSupplier.ZERO;
    }

    public static SimpleBasePlayer.PositionSupplier fixedPositionSupplier(long positionMs) {
        return () -> positionMs;
    }

    public static SimpleBasePlayer.PositionSupplier extrapolatingPositionSupplier(
            long currentPositionMs, float playbackSpeed) {
        // The clock is read once, when the supplier is created, and each later call measures from
        // that moment. Start 1000 ms at speed 2, queried 500 ms later, gives 2000 ms.
        final long realtimeMsAtStart = SystemClock.elapsedRealtime();
        return () -> {
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - realtimeMsAtStart;
            return currentPositionMs + (long) (elapsedSinceStartMs * playbackSpeed);
        };
    }
}
