/*
 * Gives static call sites for setting a support menu item's content description and tooltip text;
 * each is a single forwarding call with no checks of its own.
 */
package com.talrevia.mapsdk;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Forwards to the SupportMenuItem setters and returns whatever they return.
 */
public final class MenuItemCompatHelper {
  public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, CharSequence contentDescription) {
    return supportMenuItem.setContentDescription(contentDescription);
  }

  public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, CharSequence tooltipText) {
    return supportMenuItem.setTooltipText(tooltipText);
  }

}
