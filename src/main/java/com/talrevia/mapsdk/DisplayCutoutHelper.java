package com.talrevia.mapsdk;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    /**
     * Writes raw mode value 3. It takes effect only once these params are applied to the window.
     */
    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The mode is stored as given, with no range check.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
