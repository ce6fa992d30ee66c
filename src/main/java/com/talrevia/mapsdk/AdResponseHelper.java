/*
 * Static helpers around a zzdhc response. Two pass an optional value into it, through zzc or zzb,
 * and hand back the same response typed as zzcuy. The third returns whatever zza_3 yields.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzdhc;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfaf;

public final class AdResponseHelper {
    public static zzcuy applyConfig(zzdhc response, @Nullable zzfaf config) {
        response.zzc(config);
        return response;
    }

    public static zzcuy applySignal(zzdhc response, @Nullable zzezj signal) {
        response.zzb(signal);
        return response;
    }

    public static Object getResponse(zzdhc response) {
        return response.zza_3();
    }
}
