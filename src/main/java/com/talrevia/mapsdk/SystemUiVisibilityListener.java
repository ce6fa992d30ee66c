/*
 * Listens for system UI visibility changes on a view and, on each one, writes the fixed flag value
 * back to the window's decor view, ignoring the reported visibility.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.Window;

import com.five_corp.ad.AdReportDialogActivity;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Window window;

    public SystemUiVisibilityListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        int ignored = AdReportDialogActivity.Z;
        // Re-apply immersive full screen with hidden navigation
        window.getDecorView().setSystemUiVisibility(2822);
    }
}
