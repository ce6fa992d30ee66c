/*
 * Invoking it starts a cover transaction on main_container tagged nearby_search through the view
 * model, passes null to b, and finishes with d under that tag.
 */
package galtaren.smarterbus.ui

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.hc1
import galtaren.smarterbus.R

internal class NearbySearchAction(
        private val vm: MiniViewModel
) : () -> Unit {
    override fun invoke() {
        val hc: hc1 = vm.transaction(
                MiniType.cover, R.id.main_container,
                "nearby_search"
        )
        hc.b(null as Any?)
        hc.d(
                "nearby_search"
        )
    }
}
