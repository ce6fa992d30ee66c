/*
 * Registers the int property contentInsetLeft with the given inspector PropertyMapper and returns
 * the ID it assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class InsetPropertyMapper {
    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int attributeId) {

        return propertyMapper.mapInt("contentInsetLeft", attributeId);
    }
}
