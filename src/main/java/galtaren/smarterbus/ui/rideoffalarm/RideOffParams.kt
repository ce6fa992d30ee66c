/*
 * Bundles the route and ride-on stop that the ride-off screen reads back from saved-state JSON.
 */
package galtaren.smarterbus.ui.rideoffalarm

import java.io.Serializable
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

data class RideOffParams(
    val route: BusRouteItem,
    val rideOnBusStop: BusStopItem,
): Serializable
