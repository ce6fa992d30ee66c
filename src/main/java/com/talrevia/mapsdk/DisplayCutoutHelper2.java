/*
 * Sets the given display cutout on a WindowInsets builder through one static call.
 */
package com.talrevia.mapsdk;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class DisplayCutoutHelper2 {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
