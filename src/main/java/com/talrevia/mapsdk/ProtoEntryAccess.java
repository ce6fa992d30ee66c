/*
 * Reads the element at index from a zzhip message through its zze_3 accessor.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzhip;
import com.google.android.gms.internal.ads.zzhit;

public final class ProtoEntryAccess {
  public static zzhit getEntry(zzhip entry, int index) {
    return entry.zze_3(index);
  }
}
