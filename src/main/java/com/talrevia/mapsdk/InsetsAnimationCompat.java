/*
 * Hands control of a window insets animation for the given inset types to a listener.
 */
package com.talrevia.mapsdk;

import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public final class InsetsAnimationCompat {
  public static void controlInsetsAnimation(
      WindowInsetsController controller,
      int types,
      CancellationSignal cancellationSignal,
      WindowInsetsAnimationControlListener listener) {
    // Passes -1 as the duration and null as the interpolator. The cancellation signal lets the
    // caller cancel the request.
    controller.controlWindowInsetsAnimation(types, -1, null, cancellationSignal, listener);
  }
}
