/*
 * Static check that reports every looper as not controlled, returning false for any argument, null
 * included.
 */
package com.talrevia.mapsdk;

import androidx.test.internal.platform.os.ControlledLooper;

public final class LooperControl {
  public static boolean isLooperControlled(ControlledLooper looper) {
    return false;
  }
}
