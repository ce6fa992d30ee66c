/*
 * Carries the route, the ride-on and ride-off stops and an arrival flag to the detail screen
 * through read-only getters; the view model builds it from JSON with Gson.
 */
package galtaren.smarterbus.ui.rideoffalarmdetail

import java.io.Serializable
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

data class RideOffDetailParams(
    private val route: BusRouteItem,
    private val rideOnBusStop: BusStopItem,
    private val rideOffBusStop: BusStopItem,
    private val arrived: Boolean,
) : Serializable {
    fun isArrived(): Boolean {
        return arrived
    }

    fun getRideOffBusStop(): BusStopItem {
        return rideOffBusStop
    }

    fun getRideOnBusStop(): BusStopItem {
        return rideOnBusStop
    }

    fun getRoute(): BusRouteItem {
        return route
    }
}
