/*
 * Touch listener for Checkable views that hands events to the gesture detector only while the view
 * is checked.
 */
package com.talrevia.mapsdk;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // Short-circuit: an unchecked view never reaches the detector, and the touch is reported
        // as unhandled.
        return ((Checkable) v).isChecked() && this.gestureDetector.onTouchEvent(event);
    }
}
