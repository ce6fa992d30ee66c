/*
 * Insets listener that copies the bottom, left and right system window insets into the snackbar's
 * n, o and p fields and then calls its g method. It returns the insets as received, so they are
 * not consumed here.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar snackbar2) {
        this.snackbar = snackbar2;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat insets) {
        this.snackbar.n = insets.getSystemWindowInsetBottom();
        this.snackbar.o = insets.getSystemWindowInsetLeft();
        this.snackbar.p = insets.getSystemWindowInsetRight();
        this.snackbar.g();
        return insets;
    }
}
