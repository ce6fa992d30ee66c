/*
 * Touch listener that hands each view and event to a static method of another library and returns
 * that answer as its consumed flag.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return com.inmobi.media.f7.a(v, event);
    }
}
