/*
 * Sets the toolbar's start title margin to zero pixels.
 */
package com.talrevia.mapsdk;

import android.widget.Toolbar;

public final class ToolbarTitleHelper {
  public static void resetTitleMargin(Toolbar toolbar) {
    toolbar.setTitleMarginStart(0);
  }
}
