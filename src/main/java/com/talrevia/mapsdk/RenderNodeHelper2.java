/*
 * Static helpers that set a RenderNode's Y rotation and map the logoDescription object property
 * for view inspection, returning its property id.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeHelper2 {
    public static void applyRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    public static int mapLogoDescription(PropertyMapper mapper, int id) {
        return mapper.mapObject("logoDescription", id);
    }
}
