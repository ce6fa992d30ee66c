package com.belmeto.android.common.web.callback

/** Receives calls from the page script of a DSWebView. */
interface WebViewJsListener
