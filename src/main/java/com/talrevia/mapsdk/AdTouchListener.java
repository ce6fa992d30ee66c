/*
 * Passes every touch event to the static adview.b.c call and returns its result as the consumed
 * flag.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;
import android.view.View;

public final class AdTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return com.applovin.impl.adview.b.c(v, event);
    }
}
