/*
 * Static wrapper that sets a RenderNode's rotation around the x axis, in degrees.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void setRotationX(RenderNode renderNode, float rotation) {
        renderNode.setRotationX(rotation);
    }
}
