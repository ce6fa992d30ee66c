package com.talrevia.mapsdk;

import android.view.WindowManager;

public final class DisplayCutoutHelper3 {
    public static void enableCutoutLayout(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets the window extend into
        // cutouts on the short edges. The field needs API 28.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
