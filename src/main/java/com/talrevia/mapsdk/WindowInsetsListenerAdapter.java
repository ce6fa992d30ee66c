/*
 * Passes each view and its insets to AdPopcornSSPContentsAdActivity.b and returns the insets it
 * gives back.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.ssp.part.contents.activity.AdPopcornSSPContentsAdActivity;

public final class WindowInsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return AdPopcornSSPContentsAdActivity.b(v, insets);
    }
}
