/*
 * Web view that returns a new DefaultMraidController on each getController call, so no controller
 * is cached or shared between calls.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import io.adrop.ads.webview.mraid.MraidController;

public final class DefaultMraidAdView extends BaseWebView {
    @Override
    public final MraidController getController() {
        return new DefaultMraidController();
    }

    public DefaultMraidAdView(Context context) {
        super(context);
    }
}
