/*
 * Sets a RenderNode's bounds to the given width and height, placed at the origin.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;

public final class RenderNodeUtil {
    public static void setSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }
}
