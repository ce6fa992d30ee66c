/*
 * A click listener that calls finish on its WebViewActivity on every click, ignoring which view
 * was clicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.web.WebViewActivity;

public final class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
