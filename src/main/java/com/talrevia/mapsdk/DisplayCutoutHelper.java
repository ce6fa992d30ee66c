package com.talrevia.mapsdk;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    /**
     * It takes effect only once these params are applied to the window.
     */
    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The mode is stored as given, with no range check.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
