/*
 * Static helpers for an audio processor: one flushes it by calling zzh() and ignores the format,
 * one always throws, and one returns the position unchanged.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzcd;
import com.google.android.gms.internal.ads.zzcf;

public final class AudioProcessorHelper {
    public static void flushProcessor(zzcf audioProcessor, zzcd audioFormat) {
        audioProcessor.zzh();
    }

    @Deprecated
    public static void rejectFlush(zzcf audioProcessor) {
        throw new IllegalStateException("AudioProcessor must implement at least one #flush() overload.");
    }

    public static long identityPosition(zzcf audioProcessor, long positionUs) {
        return positionUs;
    }
}
