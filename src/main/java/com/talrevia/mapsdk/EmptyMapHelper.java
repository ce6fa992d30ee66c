/*
 * Returns the shared immutable empty map and ignores the source argument entirely.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzga;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHelper {

    public static Map emptyMap(zzga source) {
        return Collections.EMPTY_MAP;
    }
}
