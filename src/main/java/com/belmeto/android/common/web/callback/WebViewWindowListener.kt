package com.belmeto.android.common.web.callback

import android.os.Message
import android.webkit.WebView

/** Asked to open and close the windows a page creates (window.open, target=_blank). */
interface WebViewWindowListener {
    fun onCreateWindow(view: WebView, resultMsg: Message)

    fun onCloseWindow(window: WebView)
}
