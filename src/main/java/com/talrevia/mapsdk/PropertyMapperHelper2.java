/*
 * Registers two view-inspector properties on a PropertyMapper, divider as an object and popupTheme
 * as a resource id. Each method returns the id the mapper assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper2 {

    public static int mapDividerAttribute(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("divider", attributeId);
    }

    public static int mapPopupThemeAttribute(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }
}
