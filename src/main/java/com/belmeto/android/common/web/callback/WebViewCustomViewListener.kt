package com.belmeto.android.common.web.callback

import android.view.View
import android.webkit.WebChromeClient

/** Asked to show and hide the full-screen view a page requests (e.g. a video in full screen). */
interface WebViewCustomViewListener {
    fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback)

    fun onHideCustomView()
}
