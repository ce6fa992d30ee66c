/*
 * Static wrappers for two API 29 calls: letting any app capture the audio, and disabling a
 * window's status bar contrast enforcement.
 */
package com.talrevia.mapsdk;

import android.media.AudioAttributes;
import android.view.Window;

public final class WindowAudioCompat {

  public static void allowAllCapture(AudioAttributes.Builder builder) {
    builder.setAllowedCapturePolicy(
        AudioAttributes.ALLOW_CAPTURE_BY_ALL);
  }

  public static void disableStatusBarContrast(Window window) {
    window.setStatusBarContrastEnforced(
        false);
  }
}
