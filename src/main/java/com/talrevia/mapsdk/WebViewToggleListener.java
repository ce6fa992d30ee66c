/*
 * Click listener that calls the web view activity's setOverlayVisibleOrFinish, passing true when
 * the panel's frame container has any visibility other than View.VISIBLE (0).
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.web.WebViewActivity;

public final class WebViewToggleListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final LineNewsWebBinding panel;

    public WebViewToggleListener(WebViewActivity webViewActivity, LineNewsWebBinding lineNewsWebBinding) {
        this.activity = webViewActivity;
        this.panel = lineNewsWebBinding;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setOverlayVisibleOrFinish(this.panel.frameContainer.getVisibility() != 0);
    }
}
