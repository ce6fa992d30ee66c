/*
 * Declares the abstract data-binding base for a layout holding a single DSWebBrowser view. It
 * passes no observable fields to ViewDataBinding and keeps the browser as a final @NonNull
 * reference.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.web.DSWebBrowser;

public abstract class WebBrowserBinding4 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final DSWebBrowser browser;

    public WebBrowserBinding4(DataBindingComponent dataBindingComponent, View view, DSWebBrowser browser) {
        super((Object) dataBindingComponent, view, 0);
        this.browser = browser;
    }
}
