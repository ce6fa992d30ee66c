package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ThumbTintMapper {
    /**
     * Returns the inspector property id for thumbTint, registered under attribute id i.
     */
    public static int mapThumbTint(PropertyMapper mapper, int i) {
        return mapper.mapObject("thumbTint", i);
    }
}
