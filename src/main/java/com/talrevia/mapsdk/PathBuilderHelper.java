/*
 * Draws a line to the point (first argument as x, second as y), then a vertical line offset by the
 * third argument, then closes the subpath.
 */
package com.talrevia.mapsdk;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathBuilderHelper {
    public static void lineToVerticalAndClose(PathBuilder pathBuilder, float triangleY, float triangleX, float pathYToTriangleFactorX) {
        pathBuilder.lineTo(triangleY, triangleX);
        pathBuilder.verticalLineToRelative(pathYToTriangleFactorX);
        pathBuilder.close();
    }
}
