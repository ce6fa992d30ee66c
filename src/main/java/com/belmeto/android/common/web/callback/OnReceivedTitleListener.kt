package com.belmeto.android.common.web.callback

import android.webkit.WebView

/** Told the title of each page the web view receives. */
interface OnReceivedTitleListener {
    fun onReceivedTitle(v: WebView, title: String)
}
