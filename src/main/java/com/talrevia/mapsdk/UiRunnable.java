/*
 * Kind 0 treats the target as a ScreenController, letting the screen turn off and showing its
 * overlay view. Any other kind calls execute on the target as a DeferredAction.
 */
package com.talrevia.mapsdk;

import android.view.View;

/** Runs one of two actions on its target, selected by kind. */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            ((DeferredAction) this.target).execute();
        } else {
            ScreenController controller = (ScreenController) this.target;
            controller.screenView.setKeepScreenOn(false);
            controller.overlayView.setVisibility(View.VISIBLE);
        }
    }
}
