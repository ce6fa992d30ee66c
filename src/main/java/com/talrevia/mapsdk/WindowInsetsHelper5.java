package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Static helper that sets the insets for one inset type on a WindowInsets.Builder.
 */
public final class WindowInsetsHelper5 {
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
