/*
 * Mirrors window insets onto an AppBarLayout: the insets are kept only while the layout fits
 * system windows, and any change triggers a redraw decision and a new layout pass.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {

    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Stays null when the layout does not fit system windows, so any stored insets are cleared
        // in that case.
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            newInsets = insets;
        }
        // Work happens only when the stored value really changes; equals treats two nulls as
        // equal, so repeated calls with the same insets do nothing.
        if (!ObjectsCompat.equals(appBarLayout.g0, newInsets)) {
            appBarLayout.g0 = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.v0 != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }
}
