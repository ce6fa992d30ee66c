/*
 * Makes an animated image drawable play once and then stop.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableHelper {
    public static void disableRepeat(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(0);
    }
}
