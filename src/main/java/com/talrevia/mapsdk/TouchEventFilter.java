/*
 * Reports every touch event as not consumed, whatever the action or event.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;

public final class TouchEventFilter {
    public static boolean isTouchConsumed(com.naver.ads.internal.video.vb0.a action, MotionEvent event) {
        return false;
    }
}
