/*
 * Sets insets that ignore visibility on a WindowInsets.Builder, an API available from Android 11.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static void applyIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
