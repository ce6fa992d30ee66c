/*
 * Static helper that returns the element at trackIndex from the list by calling zze_3.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzhik;
import com.google.android.gms.internal.ads.zzhit;

public final class ListAccessHelper {
    public static zzhit getTrackAt(zzhik list, int trackIndex) {
        return list.zze_3(trackIndex);
    }
}
