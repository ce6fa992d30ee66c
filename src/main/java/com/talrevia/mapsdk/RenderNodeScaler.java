/*
 * Static helper that sets a RenderNode's vertical scale; RenderNode requires API 29.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;

public final class RenderNodeScaler {
    public static void setScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }
}
