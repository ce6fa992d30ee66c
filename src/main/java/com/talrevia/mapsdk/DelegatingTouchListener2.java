/*
 * Touch listener that routes each event by its kind: 0 sends it to a DragStartHelper target, any
 * other value to Q3.a with the target as a Q3. The returned boolean tells whether the event was
 * consumed.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.inmobi.media.Q3;

public final class DelegatingTouchListener2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DelegatingTouchListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return ((DragStartHelper) target).onTouch(view, event);
            default:
                return Q3.a((Q3) target, view, event);
        }
    }
}
