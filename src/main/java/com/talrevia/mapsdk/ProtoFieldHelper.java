/*
 * Static helper that passes an int index to the message's zze_3 and returns the zzhit it gives
 * back.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzhio;
import com.google.android.gms.internal.ads.zzhit;

public final class ProtoFieldHelper {
    public static zzhit getProtoField(zzhio message, int i) {
        return message.zze_3(i);
    }
}
