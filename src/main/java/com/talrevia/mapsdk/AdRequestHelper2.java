/*
 * Static shortcuts on a zzcnx builder: getBody returns its zza_3 result, and the two attach
 * methods pass a possibly null listener or callback, then return the same builder typed as zzcuy
 * so calls can be chained.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcnx;
import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfaf;

public final class AdRequestHelper2 {
    public static Object getBody(zzcnx builder) {
        return builder.zza_3();
    }

    public static zzcuy attachListener(zzcnx builder, @Nullable zzezj listener) {
        builder.zzb(listener);
        return builder;
    }

    public static zzcuy attachCallback(zzcnx builder, @Nullable zzfaf callback) {
        builder.zzc(callback);
        return builder;
    }
}
