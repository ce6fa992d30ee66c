/*
 * Asks a window insets controller for a light appearance of the status and navigation bars.
 */
package com.talrevia.mapsdk;

import android.view.WindowInsetsController;

public final class LightStatusBarHelper 
{
    // 24 = light status bars (8) | light navigation bars (16)
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Because the mask equals the value, only these two appearance bits change.
        windowInsetsController.setSystemBarsAppearance(24, 24);
    }
}
