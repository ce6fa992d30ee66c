/*
 * Registers view properties with an inspector PropertyMapper and returns the assigned ids:
 * "gravity" is tied to the platform gravity attribute, and "menu" to the caller's attribute id.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMappers {
    public static int mapGravityProperty(
            PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity",
                android.R.attr.gravity);
    }

    public static int mapMenuProperty(
            PropertyMapper propertyMapper, int inflateMenu) {
        return propertyMapper.mapObject("menu", inflateMenu);
    }
}
