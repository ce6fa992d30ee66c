/*
 * Static helper that calls setSystemBarsAppearance on the given controller with both appearance
 * and mask set to zero.
 */
package com.talrevia.mapsdk;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
