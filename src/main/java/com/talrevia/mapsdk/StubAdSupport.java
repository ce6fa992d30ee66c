/*
 * Gives fixed answers for ad media support: applying a config does nothing, every source counts as
 * supported, and no DRM session is ever returned.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaj;
import com.google.android.gms.internal.ads.zzbe;
import com.google.android.gms.internal.ads.zzur;

public final class StubAdSupport {

    public static void applyConfig(zzur source, zzaj info) {
    }

    public static boolean isSupported(zzur source) {
        return true;
    }

    @Nullable
    public static zzbe findDrmSession(zzur source) {
        return null;
    }
}
