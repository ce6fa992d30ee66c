/*
 * Registers the autoSizeMaxTextSize property as an int with a view inspector PropertyMapper and
 * returns the id the mapper assigns to it.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class AutoSizeMapper {

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyRegistry, int autoSizeMaxTextSize) {
        return propertyRegistry.mapInt("autoSizeMaxTextSize", autoSizeMaxTextSize);
    }
}
