/*
 * Exposes open and close to scripts in an ad web view under the name "Android", and forwards them
 * to the view's listeners through a weak reference.
 */
package com.talrevia.mapsdk

import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import io.adrop.ads.webview.mraid.MraidController
import java.lang.ref.WeakReference

class MraidJsBridge(val webViewRef: WeakReference<AdWebView>) : MraidController {

    init {
        webViewRef.get()?.addJavascriptInterface(this, "Android")
    }

    override fun a(client: WebViewClient) {
        val isAdClient = client is AdWebViewClient4
    }

    @JavascriptInterface
    fun open(url: String) {
        webViewRef.get()?.onClickListener?.invoke(url)
    }

    @JavascriptInterface
    fun close() {
        webViewRef.get()?.onCloseListener?.invoke()
        // After clearing, later script calls find no view and do nothing.
        webViewRef.clear()
    }
}
