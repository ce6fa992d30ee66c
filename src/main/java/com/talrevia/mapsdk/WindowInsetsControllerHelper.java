package com.talrevia.mapsdk;

import android.view.WindowInsetsController;

/**
 * Clears the light navigation bar appearance on a window insets controller.
 */
public final class WindowInsetsControllerHelper {

    /**
     * A value of 0 with mask 16 clears only that flag and leaves the other appearance bits
     * unchanged.
     */
    public static void hideSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
