/*
 * Registers the drawableTintMode object property with an inspector PropertyMapper and returns its
 * property id.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperKt {
    public static int mapDrawableTintMode(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("drawableTintMode", attributeId);
    }
}
