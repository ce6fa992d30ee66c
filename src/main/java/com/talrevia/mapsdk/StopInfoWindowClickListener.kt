package com.talrevia.mapsdk

import androidx.appcompat.app.AppCompatActivity
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvShape
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

/**
 * Click on the stop info window of the route map (= b00): opens the detail screen of the marker's
 * stop, which carries the route's city (localInfoId) and api id (tempId) along.
 */
class StopInfoWindowClickListener(
    private val marker: InvMarker,
    private val fragment: DetailRouteMapFragment,
) : InvShape.OnClickListener {
    override fun onClick(shape: InvShape): Boolean {
        // Throws ClassCastException for a tag that is not a BusStopItem.
        val stop = marker.tag as BusStopItem
        val routeItem = fragment.routeItem
        if (routeItem != null) {
            stop.localInfoId = routeItem.localInfoId
            stop.tempId = routeItem.busRouteApiId
        }
        fragment.activity?.let {
            val params = MiniViewModelStore.createParams(it as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_stop")
            params.setArgs(stop)
            params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
        }
        return true
    }
}
