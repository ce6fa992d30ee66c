/*
 * Models the ride-off detail screen as one of three states: loading, failed, or a loaded route
 * with its stops.
 */
package galtaren.smarterbus.ui.rideoffalarmdetail

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

sealed interface RideOffDetailUiState {
    data object Loading : RideOffDetailUiState
    data object Failure : RideOffDetailUiState
    /**
     * Carries the route, the boarding stop, the route's stops and the arrived flag.
     */
    data class Success(
        val route: BusRouteItem,
        val rideOnBusStop: BusStopItem,
        val busStops: List<BusStopItem>,
        val arrived: Boolean,
    ) : RideOffDetailUiState
}
