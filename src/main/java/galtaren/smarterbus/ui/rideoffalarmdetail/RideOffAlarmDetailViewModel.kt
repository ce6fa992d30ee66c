/*
 * Drives the ride-off alarm detail screen: a JSON argument from saved state is parsed into route
 * and stop parameters, a route-detail request is started with a listener given this view model,
 * and pairs pushed through busStopsListener become the UI state. busStopsListener stays null until
 * uiState is first collected.
 */
package galtaren.smarterbus.ui.rideoffalarmdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrevia.mapsdk.RideOffRouteDetailListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.BusStopItem

@HiltViewModel
class RideOffAlarmDetailViewModel @Inject constructor(
    val dataRepository: Data,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var busStopsListener: ((RideOffDetailParams, List<BusStopItem>) -> Unit)? = null

    private val _busStopsFlow = callbackFlow<Pair<RideOffDetailParams, List<BusStopItem>>> {
        // trySend does not suspend, so plain callback code can call this; each call queues one
        // params-and-stops pair.
        busStopsListener = { params, busStops -> trySend(params to busStops) }

        // Keeps the flow open until collection ends, then clears the listener.
        awaitClose { busStopsListener = null }
    }

    /**
     * Lazily starts mapping on the first subscriber and keeps running in viewModelScope; the state
     * is Loading until a pair arrives.
     */
    val uiState = _busStopsFlow.map<Pair<RideOffDetailParams, List<BusStopItem>>, RideOffDetailUiState> { (parcelable, busStops) ->
        val rideBusStop = parcelable.getRideOnBusStop()
        val rideOffBusStop = parcelable.getRideOffBusStop()

        val rideBusStopStationID = rideBusStop.getUniqueId()
        val rideBusStopStationOrder = rideBusStop.stopOrder
        // A stop matches only when both unique id and stopOrder agree; an unmatched ride-on stop
        // falls back to index 0.
        val rideIndex = busStops.indexOfFirst {
            rideBusStopStationID == it.getUniqueId() && it.stopOrder == rideBusStopStationOrder
        }.takeIf { it != -1 } ?: 0

        val rideOffBusStopStationID = rideOffBusStop.getUniqueId()
        val rideOffBusStopStationOrder = rideOffBusStop.stopOrder

        // Adding 1 makes the ride-off position subList's exclusive end, e.g. ride-on at 2 and
        // ride-off at 5 give subList(2, 6), four stops; an unmatched ride-off gives 0.
        val offIndex = busStops.indexOfFirst {
            rideOffBusStopStationID == it.getUniqueId() && it.stopOrder == rideOffBusStopStationOrder
        } + 1

        // Stops from the ride-on stop up to and including the ride-off stop
        val busStopCurrentToRideOffs = busStops.subList(rideIndex, offIndex.coerceAtMost(busStops.size))

        RideOffDetailUiState.Success(
            parcelable.getRoute(),
            rideBusStop,
            busStopCurrentToRideOffs,
            parcelable.isArrived()
        )
    }.catch {
        // Any exception in the mapping, such as subList rejecting a start past its end, ends the
        // flow with Failure.
        emit(RideOffDetailUiState.Failure)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            RideOffDetailUiState.Loading
        )

    init {
        viewModelScope.launch {
            // Each new argument string starts another route-detail request; strings Gson cannot
            // parse become null and are skipped.
            savedStateHandle.getStateFlow<String?>("ARG_KEY_ITEM", null)
                .filterNotNull()
                .map {
                    try {
                        Gson().fromJson<RideOffDetailParams>(
                            it,
                            object : TypeToken<RideOffDetailParams>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                .filterNotNull()
                .collect { parcelable ->
                    dataRepository.bus().startGetRouteDetail(
                        RideOffRouteDetailListener(this@RideOffAlarmDetailViewModel, parcelable),
                        parcelable.getRoute(),
                        true,
                        true
                    )
                }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Releases the repository once the view model is cleared.
        dataRepository.destroy()
    }
}
