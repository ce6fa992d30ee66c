/*
 * Runs one of two static calls on a stored target, picked by an integer kind.
 */
package com.talrevia.mapsdk;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import org.json.JSONObject;

public final class CallbackRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public CallbackRunnable(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void run() {
    // Kind 0 casts the target to the accessibility delegate; every other kind treats it as a
    // JSONObject, so a mismatched target throws ClassCastException.
    switch (this.kind) {
      case 0:
        AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) this.target);
        return;
      default:
        com.inmobi.media.aa.b((JSONObject) this.target);
        return;
    }
  }
}
