package com.talrevia.mapsdk

import androidx.arch.core.util.Function

/** "refresh" callback of the web view screen registered with the fragment: reloads its web view. */
class RefreshFragmentAction(private val fragment: WebViewFragment) : Function<Array<Any?>?, Any?> {
    override fun apply(input: Array<Any?>?): Any? {
        (fragment.binding as MiniViewBinding3).webView.reload()
        return null
    }
}
