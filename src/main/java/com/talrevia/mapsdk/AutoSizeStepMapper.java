package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class AutoSizeStepMapper {
    /**
     * Reports attributeId under the autoSizeStepGranularity property name to the inspector.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("autoSizeStepGranularity", attributeId);
    }
}
