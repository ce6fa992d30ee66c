/*
 * Turns on one system bar appearance bit, passing it as both value and mask so all other bits keep
 * their state.
 */
package com.talrevia.mapsdk;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerHelper2 {

    public static void setLightSystemBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0x00000010, 0x00000010);
    }

}
