/*
 * Static helpers that register view inspector properties: navigationIcon as an object under a
 * given id, and weightSum as a float under the platform attribute.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper6 {

    public static int mapNavigationIcon(final PropertyMapper propertyMapper, final int propertyId) {
        return propertyMapper.mapObject("navigationIcon", propertyId);
    }

    public static int mapWeightSum(final PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

}
