/*
 * Route-detail callback that forwards a finished route and its stop list to the view model's
 * busStopsProducer, doing nothing when that producer is null; bus position updates are ignored.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel

class RideAlarmRouteDetailListener(@JvmField val viewModel: RideAlarmStopListViewModel) : BusData.GetRouteDetailListener {
    override fun onBusPosition() {
    }
    
    override fun onComplete(
        busRouteItem: BusRouteItem,
        busStopItemList: ArrayList<BusStopItem>
    ) {
        viewModel.busStopsProducer?.invoke(busRouteItem, busStopItemList)
    }
}
