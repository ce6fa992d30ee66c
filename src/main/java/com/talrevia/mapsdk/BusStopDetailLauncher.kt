/*
 * Callback that takes a bus stop item from its first argument and routes the host fragment's
 * activity to the "detail_stop" screen built by DetailStopFragmentFactory.
 */
package com.talrevia.mapsdk

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

class BusStopDetailLauncher(val fragment: NearbySearchResultFragment) : Function<Array<Any?>, Any?> {
    override fun apply(objects: Array<Any?>): Any? {
        // An empty array, or a null or non-BusStopItem first element, throws here.
        val item = objects[0] as BusStopItem
        // A detached fragment has no activity, so nothing is routed; apply returns null either
        // way.
        fragment.activity?.run {
            val params = MiniViewModelStore.createParams(this as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_stop")
            params.setArgs(item, false)
            params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
        }
        return null
    }
}
