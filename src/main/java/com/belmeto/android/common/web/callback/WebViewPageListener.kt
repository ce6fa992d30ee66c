/*
 * Page-load callbacks relayed by DSWebView's client: loading starts, content becomes visible,
 * loading finishes, and errors arrive separately.
 */
package com.belmeto.android.common.web.callback

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/** Follows the loading of each page. */
interface WebViewPageListener {
    fun onPageLoading()

    fun onPageCommitVisible(view: WebView, url: String)

    fun onPageFinished()

    fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError)
}
