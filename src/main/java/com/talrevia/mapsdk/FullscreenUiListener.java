package com.talrevia.mapsdk;

import android.view.View;
import android.view.Window;

public final class FullscreenUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public FullscreenUiListener(Window window) {
        this.window = window;
    }

    /**
     * Ignores the reported visibility and re-applies the same fixed flags on every change.
     */
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        this.window.getDecorView().setSystemUiVisibility(2822);
    }
}
