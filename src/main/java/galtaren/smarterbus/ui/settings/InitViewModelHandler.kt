/*
 * When applied, ignores its arguments, casts the view model's current fragment to SettingFragment
 * and calls initArrivalTextColorDialog with it on the host fragment's view lifecycle scope, then
 * returns null.
 */
package galtaren.smarterbus.ui.settings

import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniViewModel
import kotlinx.coroutines.launch

class InitViewModelHandler(val viewModel: MiniViewModel, val fragment: SettingFragment) : Function<Array<Any>, Any?> {
    override fun apply(args: Array<Any>): Any? {
        var model = this.viewModel
        // Fails with ClassCastException if the current fragment is another type.
        var current = model.currentFragment as SettingFragment
        var host = this.fragment
        host.viewLifecycleOwner.lifecycleScope.launch {
            host.initArrivalTextColorDialog(current)
        }
        return null
    }
}
