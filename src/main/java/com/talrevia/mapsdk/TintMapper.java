/*
 * Registers tint as an object property with a PropertyMapper and returns its id. The int argument
 * is boxed to an Integer.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class TintMapper {
    public static int mapTint(PropertyMapper propertyRegistry, int tint) {
        return propertyRegistry.mapObject("tint", tint);
    }
}
