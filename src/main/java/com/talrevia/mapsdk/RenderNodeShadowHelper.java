/*
 * Applies an ambient shadow color, given as a packed ARGB int, to a platform RenderNode.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;

public final class RenderNodeShadowHelper {
    public static void applyAmbientShadowColor(RenderNode node, int ambientShadowColor) {
        node.setAmbientShadowColor(ambientShadowColor);
    }
}
