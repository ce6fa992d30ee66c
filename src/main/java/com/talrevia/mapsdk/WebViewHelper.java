/*
 * Removes any render-process client from the WebView by setting it to null.
 */
package com.talrevia.mapsdk;

import android.webkit.WebView;

public final class WebViewHelper {
    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }
}
