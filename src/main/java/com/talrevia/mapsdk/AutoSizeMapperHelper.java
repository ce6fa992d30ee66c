/*
 * Small static helpers that call Android view-inspector and Paint APIs available from API level
 * 29.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class AutoSizeMapperHelper {
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int targetApi, IntFunction enumConverter) {
        // The second argument is passed as the attribute id. The returned int is the property id
        // that the mapper assigns to "autoSizeTextType".
        return propertyMapper.mapIntEnum("autoSizeTextType", targetApi, enumConverter);
    }

    public static void setOverlayBlendMode(Paint paint) {
        // Overwrites any blend mode or transfer mode previously set on this paint.
        paint.setBlendMode(BlendMode.OVERLAY);
    }
}
