/*
 * Static helpers around a zzdgg builder: getValue returns builder.zza_3(), and applyParameter and
 * applyConfiguration pass a nullable value to zzb or zzc and return the same builder, typed as
 * zzcuy, so calls can be chained.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzdgg;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfaf;

public final class AdRequestHelper {
    public static Object getValue(zzdgg builder) {
        return builder.zza_3();
    }

    public static zzcuy applyParameter(zzdgg builder, @Nullable zzezj parameter) {
        builder.zzb(parameter);
        // The builder itself is returned, not a new object; the return compiles only because zzdgg
        // is a zzcuy.
        return builder;
    }

    public static zzcuy applyConfiguration(zzdgg builder, @Nullable zzfaf configuration) {
        builder.zzc(configuration);
        return builder;
    }
}
