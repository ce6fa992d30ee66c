/*
 * Registers an object property named logo with the PropertyMapper and returns the id it assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

final public class LogoPropertyHelper {
    public static int mapLogo(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logo", i);
    }
}
