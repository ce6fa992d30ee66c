/*
 * Holds two empty signal hooks and a check that decides from a format support value whether a
 * codec is accepted.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzlm;
import com.google.android.gms.internal.ads.zzln;

public final class AdSignalHelper2 {
    public static void configureSignals(zzln target, zzlm source) {
    }

    public static void clearSignals(zzln target) {
    }

    public static boolean isCodecSupported(int formatSupport, boolean exceedVideoConstraintsIfNecessary) {
        // Only the low three bits count: 0x1C masks to 4 and always passes, while 0x0B masks to 3
        // and passes only when exceeding constraints is allowed.
        int maskedSupport = formatSupport & 7;
        if (maskedSupport != 4) {
            return exceedVideoConstraintsIfNecessary && maskedSupport == 3;
        }
        return true;
    }
}
