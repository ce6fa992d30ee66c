/*
 * Models the ride-alarm stop list screen as either loading or a loaded route with its stops, route
 * detail, two direction labels with times and an optional alarm history, and asSuccess exposes the
 * loaded data without a type check.
 */
package galtaren.smarterbus.ui.ridealarmstoplist

import com.talrevia.mapsdk.RideOffAlarmHistory
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

sealed interface RideAlarmStopListUiState {
    data class Success(
        val route: BusRouteItem,
        val busStops: List<BusStopItem>,
        val routeDetailItem: BusRouteDetailItem,
        val turnIndex: Int,
        val direction1: String,
        val direction1Time: String,
        val direction2: String,
        val direction2Time: String,
        val rideOffAlarmHistory: RideOffAlarmHistory?
    ) : RideAlarmStopListUiState {
        override fun asSuccess(): Success? = this
    }
    data object Loading: RideAlarmStopListUiState {
        override fun asSuccess(): Success? = null
    }

    /**
     * Gives the Success itself or null while loading, so callers can chain with ?. instead of a
     * when over both states.
     */
    fun asSuccess(): Success?
}
