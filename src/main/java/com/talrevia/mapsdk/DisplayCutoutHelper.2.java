package com.talrevia.mapsdk;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The mode is stored as given, with no range check.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
