package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

/**
 * Each method passes a fixed property name to the given mapper and returns the id it gives back.
 */
public final class InspectorPropertyMappers {

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i5) {
        return propertyMapper.mapInt("dividerPadding", i5);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i5) {
        return propertyMapper.mapObject("subtitle", i5);
    }
}
