/*
 * Static helpers that register named properties on a view-inspector PropertyMapper and return the
 * ids it assigns, plus a factory for a RenderNode named Compose.
 */
package com.talrevia.mapsdk;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class InspectorPropertyMappers {

    public static int mapDividerPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("dividerPadding", attributeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static RenderNode RenderNode() {
        return new RenderNode("Compose");
    }

    public static int collapseContentDescription(PropertyMapper mapper, int currentIndex) {
        return mapper.mapObject("collapseContentDescription", currentIndex);
    }

    /**
     * Uses the framework attribute id itself, so callers pass only the mapper.
     */
    public static int baselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }
}
