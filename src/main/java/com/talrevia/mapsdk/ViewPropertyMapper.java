package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMapper {
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeId) {
        // Registers backgroundTint as an object property for attributeId and returns its property
        // id.
        return propertyMapper.mapObject("backgroundTint", attributeId);
    }
}
