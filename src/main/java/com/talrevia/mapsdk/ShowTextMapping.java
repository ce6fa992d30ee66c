/*
 * Registers the boolean property "showText" with a view inspector PropertyMapper and returns the
 * id it assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ShowTextMapping {
    public static int mapShowText(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("showText", attributeId);
    }
}
