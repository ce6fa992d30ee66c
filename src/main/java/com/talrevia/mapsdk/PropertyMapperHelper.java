/*
 * Registers two inspectable view properties with a PropertyMapper; each method returns the
 * property id the mapper assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class PropertyMapperHelper {

    public static int mapNavigationDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationContentDescription", attributeId);
    }

    /**
     * Maps orientation to the framework orientation attribute, with intFunction turning each int
     * value into its displayed name.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }
}
