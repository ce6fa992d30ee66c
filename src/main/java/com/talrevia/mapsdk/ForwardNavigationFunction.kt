package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel

class ForwardNavigationFunction(val viewModel: MiniViewModel) : Function<Array<Any?>, Any?> {
    override fun apply(input: Array<Any?>): Any? {
        // Throws ClassCastException unless the current fragment is a WebViewFragment with a
        // MiniViewBinding3.
        val fragment = viewModel.currentFragment as WebViewFragment
        val binding = fragment.binding as MiniViewBinding3
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
        }
        // Always null.
        return null
    }
}
