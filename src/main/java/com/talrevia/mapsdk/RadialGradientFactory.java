/*
 * Passes all nine arguments unchanged to the platform RadialGradient constructor that takes two
 * circles, long color values, stops and a tile mode. Any checks on the colors and stops arrays are
 * those of that constructor.
 */
package com.talrevia.mapsdk;

import android.graphics.RadialGradient;
import android.graphics.Shader;

public final class RadialGradientFactory {

    public static RadialGradient createRadialGradient(
            float centerX, float centerY,
            float radius,
            float middleX, float middleY,
            float middleRadius,
            long[] colors,
            float[] stops,
            Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, middleX, middleY, middleRadius, colors, stops, tileMode);
    }
}
