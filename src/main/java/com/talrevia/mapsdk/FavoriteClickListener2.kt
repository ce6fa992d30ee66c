/*
 * Handles a click on a stop row in the ride-off alarm list. It builds a FavoriteAndHistoryItem
 * from the adapter's selected route and the holder's stop, then passes it to the adapter's
 * rideOffAlarmClickListener.
 */
package com.talrevia.mapsdk

import android.view.View

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class FavoriteClickListener2(
    private val target: RideOffAlarmStopAdapter,
    private val holder: RideOffAlarmStopAdapter.StopViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        with (target) {
            selectedRoute?.run {
                // Nothing happens when no route is selected or the route has no stops. The first
                // stop is what `this` refers to as the callback's first argument.
                stops.getOrNull(0)?.apply {
                    val item = FavoriteAndHistoryItem().apply {
                        busRouteItem = this@run
                        busStopItem = holder.stop
                        nickName = holder.stop?.name
                        nickName2 = busRouteItem.busRouteName
                        type = 2
                        direction = holder.stop?.tempId2
                    }
                    rideOffAlarmClickListener(this, item, holder.boundPosition)
                }
            }
        }
    }
}
