/*
 * Layout-change listener that calls the carousel layout manager's s() whenever the view's bounds
 * actually change.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carouselManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.carouselManager;
        // All four edges are compared, so a layout pass with the same bounds does nothing. The
        // call is posted to run after the current layout pass, not inside it.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(() -> carouselLayoutManager.s());
        }
    }
}
