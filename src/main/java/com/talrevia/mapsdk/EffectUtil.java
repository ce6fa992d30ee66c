/*
 * Returns the given timestamp unchanged, whatever the effect, so presentation times pass straight
 * through.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Effect;

public final class EffectUtil {

  public static long adjustTimestamp(Effect preProcessor, long currentTimestampUs) {
    return currentTimestampUs;
  }
}
