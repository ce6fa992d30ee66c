/*
 * Static helper that returns the zzhit at the given index by calling zze_3 on the receiver.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzhij;
import com.google.android.gms.internal.ads.zzhit;

public final class ProtoEntryAccessor {
    public static zzhit getEntry(zzhij _this, int index) {
        return _this.zze_3(index);
    }
}
