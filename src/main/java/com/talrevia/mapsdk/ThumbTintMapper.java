package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ThumbTintMapper {
    /**
     * Returns the inspector property id for thumbTint, registered under attributeId.
     */
    public static int mapThumbTint(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("thumbTint", attributeId);
    }
}
