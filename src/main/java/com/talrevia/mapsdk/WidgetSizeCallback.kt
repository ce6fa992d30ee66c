/*
 * Applies a widget size choice: stores the index, enables the OK button value, rebinds the
 * settings screen and refreshes its list.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel

class WidgetSizeCallback(val fragment: WidgetSettingFragment, val viewModel: MiniViewModel) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Input must be an array whose first element is an Int, or the casts throw.
        val pair = input as Array<Any>
        fragment.selectedIndex = pair[0] as Int

        val model = viewModel
        // The index goes to the constructor's fragment, while binding and adapter come from this
        // one.
        val settingFragment = model.currentFragment as WidgetSettingFragment

        settingFragment.binding.run {
            model.putValue(true, "okBtn_enabled")
            setViewModel(model)
            executePendingBindings()
        }
        settingFragment.adapter.notifyDataSetChanged()
        return null
    }
}
