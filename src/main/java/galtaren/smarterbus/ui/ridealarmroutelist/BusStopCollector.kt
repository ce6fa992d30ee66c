package galtaren.smarterbus.ui.ridealarmroutelist

import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.BusData

class BusStopCollector(
    private val model: RideAlarmRouteListViewModel,
) : FlowCollector<BusStopItem> {
    /**
     * If bus() returns null, the stop is ignored and no routes are requested.
     */
    override suspend fun emit(value: BusStopItem) {
        // The routes of the stop go to the view model's route callback, paired with this stop.
        val listener = object : BusData.GetRelatedRouteOfBusStopListener {
            override fun onComplete(busStopItem: BusStopItem, busRouteItems: ArrayList<BusRouteItem>) {
                model.routeCallback?.invoke(value, busRouteItems)
            }
        }
        model.data.bus()?.startGetRelatedRouteOfBusStop(listener, value, false)
    }
}
