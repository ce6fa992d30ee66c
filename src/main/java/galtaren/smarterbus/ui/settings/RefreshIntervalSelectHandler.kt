/*
 * When applied, ignores its arguments and launches showRefreshIntervalSelectDialog on the fragment
 * given at construction, within its view lifecycle scope; it always returns null.
 */
package galtaren.smarterbus.ui.settings

import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RefreshIntervalSelectHandler(val fragment: SettingFragment) : Function<Array<Any>, Any?> {
    override fun apply(args: Array<Any>): Any? {
        var host = this.fragment
        host.viewLifecycleOwner.lifecycleScope.launch {
            host.showRefreshIntervalSelectDialog()
        }
        return null
    }
}
