/*
 * Adds a size computed from messageSize to the three other sizes and returns the int total.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.atv_ads_framework.zzcv;

public final class ProtoSizeCalculator {
  public static int computeTotalSize(int messageSize, int valuesSize, int loggedExtensionsSize, int privateExtensionsSize) {
    // Plain int addition, so a total past Integer.MAX_VALUE wraps to a negative number.
    return zzcv.zzx(messageSize) + valuesSize + loggedExtensionsSize + privateExtensionsSize;
  }
}
