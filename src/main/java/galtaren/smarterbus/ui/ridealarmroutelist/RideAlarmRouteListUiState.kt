/*
 * Describes the route list screen as Loading, or as routes plus an optional matching alarm history
 * entry.
 */
package galtaren.smarterbus.ui.ridealarmroutelist

import com.talrevia.mapsdk.RideOffAlarmHistory
import galtaren.smarterbus.data.item.BusRouteItem

sealed interface RideAlarmRouteListUiState {
    data object Loading : RideAlarmRouteListUiState

    data class Success(
        val routes: List<BusRouteItem>,
        val rideOffAlarmHistory: RideOffAlarmHistory?,
    ) : RideAlarmRouteListUiState
}
