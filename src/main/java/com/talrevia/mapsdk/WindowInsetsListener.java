package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener that WindowInsetsHelper9 sets on an activity's root view: the root is padded by
 * the system bars and the insets are passed on unchanged. (The shrinker had merged this body with
 * an identical one of an ad SDK activity; this is that body.)
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
