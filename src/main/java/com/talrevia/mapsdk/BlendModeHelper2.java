/*
 * Static wrappers for two platform calls: mapping the checkMarkTintMode property for view
 * inspection, and setting COLOR blend mode on a Paint.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.view.inspector.PropertyMapper;

public final class BlendModeHelper2 {
    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int attributeId) {
        // Returns the ID the inspector assigns to this property name, for use when the value is
        // read later.
        return propertyMapper.mapObject("checkMarkTintMode", attributeId);
    }

    public static void applyColorBlendMode(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR);
    }
}
