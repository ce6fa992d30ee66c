/*
 * Ignores its input, reloads the web view of the view model's current fragment and returns null;
 * it throws if that fragment is not a WebViewFragment or its binding is not a MiniViewBinding3.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel

class WebViewReloadFunction(private val viewModel: MiniViewModel) : Function<Array<Any?>?, Any?> {
    override fun apply(input: Array<Any?>?): Any? {
        val target =
            viewModel.currentFragment as WebViewFragment
        val viewBinding =
            target.binding as MiniViewBinding3
        viewBinding.webView.reload()
        return null
    }
}
