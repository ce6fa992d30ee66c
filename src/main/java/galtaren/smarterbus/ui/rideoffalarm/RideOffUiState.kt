/*
 * Lists the ride-off screen's states: Loading until inputs arrive, Success with the stops from
 * boarding onward, RideOnLastBusStop when boarding at the final stop, and Failure on an error.
 */
package galtaren.smarterbus.ui.rideoffalarm

import com.talrevia.mapsdk.RideOffAlarmHistory
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.RideOffAlarmItem

sealed interface RideOffUiState {

    data object Failure : RideOffUiState

    data object Loading : RideOffUiState

    data class Success(
        val route: BusRouteItem,
        val busStops: List<BusStopItem>,
        val rideOffAlarmItem: RideOffAlarmItem?,
        val rideOffAlarmHistory: RideOffAlarmHistory?,
    ) : RideOffUiState

    data object RideOnLastBusStop : RideOffUiState

    /**
     * Returns null for every state other than Success.
     */
    fun asSuccess() = this as? Success
}
