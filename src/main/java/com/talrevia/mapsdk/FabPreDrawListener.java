/*
 * Pre-draw listener for a view tree; the constructor stores nothing from the floating action
 * button implementation it receives.
 */
package com.talrevia.mapsdk;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public FabPreDrawListener(FloatingActionButtonImpl impl) {
    }

    @Override
    public final boolean onPreDraw() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
