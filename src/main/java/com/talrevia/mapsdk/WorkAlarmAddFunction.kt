/*
 * Opens the work alarm add screen: reads the list type from the current fragment, creates a cover
 * screen in the main container and routes to it.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R

class WorkAlarmAddFunction(private val viewModel: MiniViewModel) : Function<Array<Any?>?, Any?> {
    override fun apply(input: Array<Any?>?): Any? {
        // Throws ClassCastException if the current fragment is not a WorkAlarmFragment.
        val listType = (viewModel.currentFragment as WorkAlarmFragment).listType
        viewModel.createScreen(MiniType.cover, R.id.main_container, "workalarm_add").apply {
            setArgs(listType)
            route("workalarm_add")
        }
        return null
    }
}
