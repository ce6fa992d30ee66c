/*
 * A single static hook whose body is empty, so calling it changes neither argument.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzyz;
import com.google.android.gms.internal.ads.zzzd;

public final class AdTrackingStub {
    public static void configureAdSignals(zzyz target, zzzd source, long first, long second, int flags) {
    }
}
