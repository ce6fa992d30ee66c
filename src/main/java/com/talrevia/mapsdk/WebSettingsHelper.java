/*
 * Turns off Safe Browsing checks on the given WebView settings.
 */
package com.talrevia.mapsdk;

import android.webkit.WebSettings;

public final class WebSettingsHelper {

  public static void disableSafeBrowsing(WebSettings setting) {
    setting.setSafeBrowsingEnabled(false);
  }

}
