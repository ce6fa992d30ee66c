/*
 * Declares the thirteen typed view fields of the simple_webview_activity binding. These cover the
 * action-bar URL and back button, the line-news and text-ad areas, the loading and title parts of
 * the toolbar, the browser, and its control bar of back, forward, reload and share buttons. A
 * subclass maps the layout and passes the views in; the constructor only stores them, with no
 * variables and no observed fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.web.DSWebBrowser;

import galtaren.smarterbus.ui.view.LineNewsView;

/**
 * Binding base of layout simple_webview_activity (ks4); WebBrowserBinding3 (ls4) is its impl.
 * Fields follow the impl's constructor order (slots 5, 2, 8, 7, 6, 3, 4, 9, 11, 10, 12, 13, 14).
 */
public abstract class WebViewHolder extends ViewDataBinding {
    @NonNull
    public final TextView actionbarUrl;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LineNewsView lineNewsView;
    @NonNull
    public final LinearLayout textAdLayout;
    @NonNull
    public final FrameLayout toolbarLoadingLayout;
    @NonNull
    public final LinearLayout toolbarTitleLayout;
    @NonNull
    public final TextView toolbarTitleTextView;
    /**
     * Held only as a reference here; this class calls nothing on the browser.
     */
    @NonNull
    public final DSWebBrowser webView;
    @NonNull
    public final ImageView webViewBackBtn;
    @NonNull
    public final RelativeLayout webViewControlLayout;
    @NonNull
    public final ImageView webViewForwardBtn;
    @NonNull
    public final ImageView webViewReloadBtn;
    @NonNull
    public final ImageView webViewShareBtn;

    /**
     * Argument order must match the subclass's call. Several parameters share a type (ImageView,
     * LinearLayout), so a reordering would swap views silently and the compiler would not catch
     * it.
     */
    public WebViewHolder(DataBindingComponent bindingComponent, View root, TextView actionbarUrl, ImageView backBtn,
            LineNewsView lineNewsView, LinearLayout textAdLayout, FrameLayout toolbarLoadingLayout,
            LinearLayout toolbarTitleLayout, TextView toolbarTitleTextView, DSWebBrowser webView,
            ImageView webViewBackBtn, RelativeLayout webViewControlLayout, ImageView webViewForwardBtn,
            ImageView webViewReloadBtn, ImageView webViewShareBtn) {
        // 0 local fields means the base watches no observable value for this layout.
        super((Object) bindingComponent, root, 0);
        this.actionbarUrl = actionbarUrl;
        this.backBtn = backBtn;
        this.lineNewsView = lineNewsView;
        this.textAdLayout = textAdLayout;
        this.toolbarLoadingLayout = toolbarLoadingLayout;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.webView = webView;
        this.webViewBackBtn = webViewBackBtn;
        this.webViewControlLayout = webViewControlLayout;
        this.webViewForwardBtn = webViewForwardBtn;
        this.webViewReloadBtn = webViewReloadBtn;
        this.webViewShareBtn = webViewShareBtn;
    }
}
