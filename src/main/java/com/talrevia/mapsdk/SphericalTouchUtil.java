package com.talrevia.mapsdk;

import android.view.MotionEvent;

import androidx.media3.exoplayer.video.spherical.TouchTracker;

public final class SphericalTouchUtil {
    /**
     * Ignores both arguments and never handles the event.
     */
    public static boolean handleTouch(TouchTracker.Listener touchTrackerListener, MotionEvent motionEvent) {
        return false;
    }
}
