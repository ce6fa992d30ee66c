package com.belmeto.android.common.web.callback

import android.net.Uri
import android.webkit.WebView

/** Asked before the web view loads a URL; true means the listener handled it. */
interface WebViewOverrideUrlLoadingListener {
    fun shouldOverrideUrlLoading(uri: Uri, view: WebView): Boolean
}
