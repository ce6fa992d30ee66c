/*
 * Gives typed access to the web_browser layout, whose root is a FrameLayout holding one DSWebView.
 * inflate() creates the views and hands them to bind(), which looks up the web view and fails at
 * once if the layout lacks it.
 */
package com.belmeto.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeto.android.common.web.DSWebView;

import galtaren.smarterbus.R;

/** View binding of layout web_browser: the root FrameLayout and its DSWebView. */
public final class WebBrowserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final DSWebView webView;

    public WebBrowserBinding(@NonNull FrameLayout rootView, @NonNull DSWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so bind() receives the
        // layout's own root rather than the parent. A true attachToParent with a null parent ends
        // in a NullPointerException.
        View root = inflater.inflate(R.layout.web_browser, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WebBrowserBinding bind(@NonNull View rootView) {
        int id = R.id.webView;
        // The lookup runs inside the given root. A layout without the webView id yields null here.
        DSWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            // The message carries the resource name of the missing id, not only its number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new WebBrowserBinding((FrameLayout) rootView, webView);
    }
}
