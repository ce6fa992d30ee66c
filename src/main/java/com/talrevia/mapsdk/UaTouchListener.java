/*
 * Forwards every touch to Ua.a and returns its result as the consumed flag.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Ua;

public final class UaTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return Ua.a(view, motionEvent);
    }
}
