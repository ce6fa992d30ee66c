/*
 * When invoked, builds a vf2 from the fragment's activity and hands it a new RouteInfoCallback
 * carrying the same data, route item, binding, fragment and adapter, creating fresh objects on
 * every call.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.k50
import com.talrevia.mapsdk.vf2

import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.adapter.DetailRouteAdapter

internal class ShowInfoSheetAction(
    private val data: Data?,
    private val item: BusRouteItem,
    private val binding: k50,
    private val fragment: DetailRouteFragment,
    private val adapter: DetailRouteAdapter
) : () -> Unit {
    override fun invoke() {
        val sheet = vf2(fragment.activity)
        val callBack = RouteInfoCallback(
            data,
            item,
            binding,
            fragment,
            adapter
        )
        sheet.a(callBack)
    }
}
