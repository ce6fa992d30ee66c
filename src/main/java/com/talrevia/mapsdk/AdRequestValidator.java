/*
 * Answers false for any configuration and load time passed to it.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.internal.ads.zzsp;
import com.google.android.gms.internal.ads.zzsq;

public final class AdRequestValidator {
  public static boolean canLoadAd(zzsq requestConfiguration, zzsp adLoadTime) {
    return false;
  }
}
