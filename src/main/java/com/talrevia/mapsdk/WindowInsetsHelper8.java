package com.talrevia.mapsdk;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper8 {

    // Mask 24 covers the light status bar and light navigation bar flags.
    public static void clearLightSystemBarAppearance(WindowInsetsController controller) {
        // Appearance 0 under that mask clears both flags and leaves other appearance bits
        // untouched.
        controller.setSystemBarsAppearance(0, 24);
    }
}
