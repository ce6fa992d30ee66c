/*
 * Returns component index 2 of a Color, read as a float.
 */
package com.talrevia.mapsdk;

import android.graphics.Color;

public final class ColorComponentUtil {

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }
}
