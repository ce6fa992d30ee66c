/*
 * Holds one static method that accepts a value and does nothing.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzacf;

public final class AdsNoopHelper {
    public static void apply(zzacf value) {
    }
}
