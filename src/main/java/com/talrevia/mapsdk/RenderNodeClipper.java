/*
 * Static helper that sets whether a RenderNode clips its drawing to its bounds.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;

public final class RenderNodeClipper {
    public static void applyClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }
}
