/*
 * Static wrapper for WindowInsets.Builder.setVisible, which marks the given inset types as visible
 * or hidden.
 */
package com.talrevia.mapsdk;

import android.view.WindowInsets;

public final class WindowInsetsHelper6 {
    public static void setInsetsVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
