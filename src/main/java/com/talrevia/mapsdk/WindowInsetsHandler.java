/*
 * Handles window insets for a view by delegating to the static helper b on
 * AdPopcornSSPVideoActivity and returning whatever insets it gives back.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.ssp.part.video.activity.AdPopcornSSPVideoActivity;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return AdPopcornSSPVideoActivity.b(view, windowInsets);
    }
}
