/*
 * Registers inspector properties and returns the integer id that PropertyMapper assigns.
 * imeOptions uses the platform attribute, while track uses the attribute id the caller gives.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper5 {
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("track", attributeId);
    }
}
