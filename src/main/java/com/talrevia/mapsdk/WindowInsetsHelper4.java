/*
 * Static wrapper that sets stable insets on a WindowInsets builder in one call.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper4 {
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
