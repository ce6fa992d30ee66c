package com.talrevia.mapsdk;

import android.view.WindowManager;

public final class DisplayCutoutHelper3 {
    public static void enableCutoutLayout(WindowManager.LayoutParams layoutParams) {
        // Lets the window extend into cutouts on the short edges. The field needs API 28.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
