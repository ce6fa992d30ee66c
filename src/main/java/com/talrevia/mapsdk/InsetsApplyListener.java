/*
 * Forwards each window-insets callback, with its view and insets, to the static method b on
 * AdPopcornSSPPopContentsAdActivity and returns that result.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.ssp.part.popcontents.activity.AdPopcornSSPPopContentsAdActivity;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return AdPopcornSSPPopContentsAdActivity.b(view, insets);
    }
}
