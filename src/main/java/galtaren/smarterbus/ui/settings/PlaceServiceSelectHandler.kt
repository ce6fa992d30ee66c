/*
 * When applied, ignores its arguments, casts the view model's current fragment to SettingFragment
 * and launches its showPlaceServiceSelectDialog in its own view lifecycle scope, returning null.
 */
package galtaren.smarterbus.ui.settings

import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniViewModel
import kotlinx.coroutines.launch

class PlaceServiceSelectHandler(val viewModel: MiniViewModel) : Function<Array<Any>, Any?> {
    override fun apply(args: Array<Any>): Any? {
        var model = this.viewModel
        // Fails with ClassCastException if the current fragment is another type.
        var current = model.currentFragment as SettingFragment
        current.viewLifecycleOwner.lifecycleScope.launch {
            current.showPlaceServiceSelectDialog()
        }
        return null
    }
}
