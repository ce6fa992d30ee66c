package com.talrevia.mapsdk;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Forwards to the SupportMenuItem setters and returns whatever they return.
 */
public final class MenuItemCompatHelper {
  public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, CharSequence charSequence) {
    return supportMenuItem.setContentDescription(charSequence);
  }

  public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, CharSequence charSequence) {
    return supportMenuItem.setTooltipText(charSequence);
  }

}
