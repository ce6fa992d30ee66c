/*
 * View binding for a layout whose root FrameLayout holds a DSWebView.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belmeto.android.common.web.DSWebView;

public final class WebViewBinding implements ViewBinding {

	@NonNull
	public final FrameLayout rootLayout;
	@NonNull
	public final DSWebView webView;

	/**
	 * Both views are stored as given; getRoot is the binding's only behavior.
	 */
	public WebViewBinding(@NonNull final FrameLayout rootLayout, @NonNull final DSWebView webView) {
		this.rootLayout = rootLayout;
		this.webView = webView;
	}

	@NonNull
	@Override
	public final View getRoot() {
		return this.rootLayout;
	}
}
