/*
 * Insets listener that delegates each call to s.b and returns whatever insets it produces.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener3 implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return com.igaworks.ssp.s.b(view, windowInsets);
    }
}
