/*
 * Static pass-through that returns the zzhit given by zzhis.zzf_3 for an index.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzhis;
import com.google.android.gms.internal.ads.zzhit;

public final class ZzhisAccessor {
    public static zzhit getEntry(zzhis map, int index) {
        return map.zzf_3(index);
    }
}
