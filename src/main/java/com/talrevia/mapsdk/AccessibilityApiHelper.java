/*
 * Static wrappers that build an accessibility touch-delegate info from a map and set system
 * gesture insets on a window-insets builder.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class AccessibilityApiHelper {
  public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(map);
  }

  public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }
}
