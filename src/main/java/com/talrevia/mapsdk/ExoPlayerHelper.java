/*
 * Static helpers for a renderer; only resolveTimeoutUs computes a result.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzhz;
import com.google.android.gms.internal.ads.zzll;

public final class ExoPlayerHelper {

    public static void setPlayerVolume(zzll player, float pan, float volumeLeft) throws zzhz {
    }

    public static void prepareRenderer(zzll renderer) {
    }

    public static void releaseRenderer(zzll renderer) {
    }

    /**
     * For a renderer in state 1 that reports zzX or zzY, returns 1,000,000 µs. Every other case
     * returns 10,000 µs.
     */
    public static long resolveTimeoutUs(zzll renderer, long videoPlaybackPositionUs, long framePresentationTimeUs) {
        if (renderer.zze() == 1) {
            return renderer.zzX() || renderer.zzY() ? 1_000_000 : 10_000;
        }

        return 10_000;
    }
}
