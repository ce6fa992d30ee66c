/*
 * Builds the ride-off alarm screen state from three inputs: the route and ride-on stop parsed from
 * saved-state JSON, the alarm item in saved state, and the stored alarm history. A change to any
 * input recomputes the state. The state starts as Loading because stateIn collects eagerly in
 * viewModelScope.
 */
package galtaren.smarterbus.ui.rideoffalarm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talrevia.mapsdk.RideOffParamsTypeToken
import com.talrevia.mapsdk.ThrowableLogger
import com.talrevia.mapsdk.RideOffAlarmHistoryRepositoryImpl
import com.talrevia.mapsdk.RideOffAlarmHistory
import com.talrevia.mapsdk.nameOrFallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.RideOffAlarmItem

@HiltViewModel
class RideOffAlarmViewModel @Inject constructor(
    val data: Data,
    val savedStateHandle: SavedStateHandle,
    val rideOffAlarmHistoryRepository: RideOffAlarmHistoryRepositoryImpl,
) : ViewModel() {
    val rideOffAlarmItem = savedStateHandle.getStateFlow<RideOffAlarmItem?>("ARG_KEY_RIDE_OFF_ALARM_ITEM", null)
    val history: Flow<List<RideOffAlarmHistory>> = rideOffAlarmHistoryRepository.getAll()
    val uiState: StateFlow<RideOffUiState> = combine(
        savedStateHandle.getStateFlow<String?>("ARG_KEY_ITEM", null)
            .filterNotNull()
            .map {
                // A parse exception becomes null and is filtered out below, so bad JSON never
                // reaches the combine block and the state stays Loading.
                try {
                    Gson().fromJson<RideOffParams>(it, RideOffParamsTypeToken().type)
                } catch (e: Exception) {
                    null
                }
            }
            .catch { ThrowableLogger.log(it) }
            .filterNotNull(),
        rideOffAlarmItem,
        history,
    ) { params, item, historyItems ->
        val route = params.route

        val city = data.bus().getCityEnName(route.localInfoId)
        val stops = data.bus().getRelatedStopOfBusRoute(city, route.busRouteApiId) ?: emptyList()

        // stopOrder indexes among the stops sharing the ride-on stop's unique id
        val stopOrder = stops
            .filter { params.rideOnBusStop.getUniqueId() == it.getUniqueId() }
            .let { stops.indexOf(it[params.rideOnBusStop.stopOrder]) }

        // For stops A, B, A, C and a ride-on stop A with stopOrder 1, the second A is picked and
        // its full-list index is 2. An out-of-range stopOrder throws, which turns into Failure.
        if (stopOrder == stops.lastIndex) {
            return@combine RideOffUiState.RideOnLastBusStop
        }

        // The sublist keeps the ride-on stop itself: with five stops and index 2 it holds stops 2,
        // 3 and 4.
        val stopsAfterRideOnStop = stops.subList(stopOrder, stops.size)
        // The first entry whose city, route and name all match the ride-on stop wins, or null if
        // none match.
        val historyItem = historyItems.firstOrNull { history ->
            history.cityId == route.localInfoId.toInt()
                && history.routeId == route.busRouteApiId
                && history.nameOrFallback() == params.rideOnBusStop.getUniqueId()
        }

        RideOffUiState.Success(
            route = route,
            busStops = stopsAfterRideOnStop,
            rideOffAlarmItem = item,
            rideOffAlarmHistory = historyItem,
        )
    }
        .catch {
            // Any exception in the lookups emits Failure, and the flow then completes.
            emit(RideOffUiState.Failure)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RideOffUiState.Loading)
}
