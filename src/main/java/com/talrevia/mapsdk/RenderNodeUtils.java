/*
 * Static wrappers: one maps the contentInsetRight property to an int id through a PropertyMapper,
 * and one shifts a RenderNode vertically.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeUtils {
    public static int mapContentInsetRight(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetRight", attributeId);
    }

    public static void offsetVertically(RenderNode renderNode, int offset) {
        // A positive offset moves the node down and a negative one moves it up, shifting top and
        // bottom together.
        renderNode.offsetTopAndBottom(offset);
    }
}
