/*
 * Static adapters over a zzcpo: getSignal returns its zza_3 value, and each with-method passes a
 * possibly null argument to zzb or zzc and then returns the same object as a zzcuy, so calls can
 * chain.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcpo;
import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfaf;

public final class AdSignalHelper {
    public static Object getSignal(zzcpo self) {
        return self.zza_3();
    }

    public static zzcuy withSignals(zzcpo self, @Nullable zzezj zzezjVar) {
        self.zzb(zzezjVar);
        return self;
    }

    public static zzcuy withSignalConfig(zzcpo self, @Nullable zzfaf zzfafVar) {
        self.zzc(zzfafVar);
        return self;
    }
}
