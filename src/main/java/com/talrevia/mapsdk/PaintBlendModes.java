/*
 * Sets a Paint's blend mode to HUE. BlendMode and Paint.setBlendMode need Android API level 29 or
 * later.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendModes {
    /** @noinspection unused*/
    public static void setHueBlendMode(Paint paint) {
        paint.setBlendMode(BlendMode.HUE);
    }
}
