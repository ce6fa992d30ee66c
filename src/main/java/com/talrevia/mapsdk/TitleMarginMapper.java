/*
 * Maps an int property named titleMarginEnd through PropertyMapper and returns the ID it assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class TitleMarginMapper {
    public static int mapTitleMarginEnd(PropertyMapper propertyMapper,
            int argb) {
        return propertyMapper.mapInt("titleMarginEnd", argb);
    }
}
