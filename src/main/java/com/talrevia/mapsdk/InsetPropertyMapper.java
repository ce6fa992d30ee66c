package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class InsetPropertyMapper {
    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) {

        // Registers an int property named "contentInsetLeft" and returns the id the mapper
        // assigns.
        return propertyMapper.mapInt("contentInsetLeft", i);
    }
}
