/*
 * Formats an Android color int as a CSS-style rgba() string.
 */
package com.talrevia.mapsdk;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import java.util.Locale;

public final class ColorUtils2 {
    public static String toRgbaString(@ColorInt int color) {
        // Locale.US keeps the dot as the decimal separator; for example, 0x80FF0000 gives
        // "rgba(255,0,0,0.502)" because 128/255 is 0.502.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(Color.alpha(color) / 255.0d));
    }
}
