/*
 * Provides acknowledge, which takes an f and has an empty body.
 */
package com.talrevia.mapsdk;

import com.naver.gfpsdk.internal.mediation.nda.f;

public final class NdaAckHelper {
   public static void acknowledge(f target) {
   }
}
