/*
 * Declares the typed view fields of the toolbar_webview_activity binding. A subclass maps the
 * layout and passes the views in, and the constructor stores them as given.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.web.DSWebBrowser;

/**
 * Binding base of layout toolbar_webview_activity (c45); WebBrowserBinding2 (d45) is its impl.
 * Fields follow the impl's constructor order (slots 3, 4, 1, 6, 5).
 */
public abstract class WebBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionbarBack;
    @NonNull
    public final TextView actionbarTitle;
    /**
     * Typed as a plain View, so callers reach only generic properties such as visibility unless
     * they cast.
     */
    @NonNull
    public final View admixerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final DSWebBrowser webView;

    public WebBrowserBinding(DataBindingComponent bindingComponent, View root, ImageButton actionbarBack,
            TextView actionbarTitle, View admixerLayout, ProgressBar progressBar, DSWebBrowser webView) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super((Object) bindingComponent, root, 0);
        this.actionbarBack = actionbarBack;
        this.actionbarTitle = actionbarTitle;
        this.admixerLayout = admixerLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
