/*
 * Passes a click on the attached view to the web browser of the held LineNewsWebBinding by calling
 * its handleClick.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.web.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final LineNewsWebBinding activity;

    public WebViewClickListener(LineNewsWebBinding webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int requestCode = WebViewActivity.requestCode;
        this.activity.webBrowser.handleClick();
    }
}
