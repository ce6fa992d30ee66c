package com.talrevia.mapsdk

import androidx.arch.core.util.Function

import com.talsalio.mini.MiniViewModel

/**
 * Moves the web view of the current [WebViewFragment] back when it has history.
 */
class WebViewBackHandler(val viewModel: MiniViewModel) : Function<Array<Any>, Any> {
    /**
     * The current fragment must be a WebViewFragment. arg is ignored and null is always returned.
     */
    override fun apply(arg: Array<Any>): Any? {
        val webViewFragment = viewModel.currentFragment as WebViewFragment
        val binding = webViewFragment.binding as MiniViewBinding3
        val webView = binding.webView
        // Without history, nothing happens.
        if (webView.canGoBack()) {
            webView.goBack()
        }
        return null
    }
}
