/*
 * Registers the switchMinWidth int property with an inspector PropertyMapper, passing propertyId
 * as the attribute id, and returns the id mapInt assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class SwitchMinWidthMapper {
    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("switchMinWidth", propertyId);
    }
}
