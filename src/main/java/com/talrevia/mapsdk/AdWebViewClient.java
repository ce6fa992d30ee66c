/*
 * Intercepts every link the ad WebView tries to load. The load is stopped and the URL is handed to
 * AdLibrRequestParams.openUri, and the first successful open for this state triggers a click on
 * the container. It always returns true, so the WebView itself never follows the link.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public	final class AdWebViewClient extends WebViewClient {
    public	final MraidAdView2 adState;

    public AdWebViewClient(MraidAdView2 adState) {
        this.adState = adState;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        MraidAdView2 adState = this.adState;
        boolean openUri;
        try {
            if (webView != null) {
                webView.stopLoading();
            }
            AdLibrRequestParams requestParams = AdLibrRequestParams.getInstance();
            Context context = adState.context;
            // Throws NullPointerException if getInstance returned null, and the catch below turns
            // that into a plain return true.
            requestParams.getClass();
            openUri = AdLibrRequestParams.openUri(context, url);
            if (openUri && !adState.loaded) {
                adState.loaded = true;
                adState.container.performClick();
            }
        } catch (Exception e) {
            return true;
        }
        // Runs only after a successful open with a pending action; the work is posted to the
        // handler rather than run inline.
        if (openUri && adState.pendingAction != null) {
            adState.handler.post(new FragmentTaskRunnable(this, 1));
        }
        return true;
    }
}
