/*
 * Static event-recording entry point that accepts an event and its logging data, then returns at
 * once.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzan;

public final class AdEventHelper {
    public static void recordEvent(zzan event, zzal loggingData) {
    }
}
