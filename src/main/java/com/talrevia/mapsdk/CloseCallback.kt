package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel

/**
 * "close" action of the widget setting screen: ends the setting activity.
 */
class CloseCallback(private val viewModel: MiniViewModel) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        viewModel.currentFragment?.activity?.finish()
        return null
    }
}
