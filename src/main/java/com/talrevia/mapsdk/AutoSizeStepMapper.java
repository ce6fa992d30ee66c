package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class AutoSizeStepMapper {
    /**
     * Reports val under the autoSizeStepGranularity property name to the inspector.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int val) {
        return propertyMapper.mapInt("autoSizeStepGranularity", val);
    }
}
