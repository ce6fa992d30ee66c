package com.talrevia.mapsdk

import android.view.View

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class FavoriteClickListener2(
    private val target: RideOffAlarmStopAdapter,
    private val holder: RideOffAlarmStopAdapter.StopViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        with (target) {
            // Does nothing unless a route is selected and it has at least one stop.
            selectedRoute?.run {
                stops.getOrNull(0)?.apply {
                    val item = FavoriteAndHistoryItem().apply {
                        // this@run is the selected route, not the stop.
                        busRouteItem = this@run
                        busStopItem = holder.busStop
                        nickName = holder.busStop.name
                        nickName2 = busRouteItem.busRouteName
                        type = 2
                        direction = holder.busStop.tempId2
                    }
                    // this is the route's first stop.
                    onAlarmClick(this, item, holder.index)
                }
            }
        }
    }
}
