/*
 * Static wrapper that sets the given Insets as the builder's system window insets.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper2 {
    public static void applySystemWindowInsets(WindowInsets.Builder windowInsetsConfiguration, Insets inset) {
        windowInsetsConfiguration.setSystemWindowInsets(inset);
    }
}
