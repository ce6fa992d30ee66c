/*
 * Builds the screen state for the ride-alarm stop list of one bus route. On creation, the route
 * JSON saved under ARG_KEY_ROUTE is parsed and passed to data.bus().startGetRouteDetail with a
 * RideAlarmRouteDetailListener bound to this view model. Route and stop results enter through
 * busStopsProducer, which is set only while busStopsFlow is collected. Each result is combined
 * with the stored alarm histories into a Success state in uiState. uiState stays Loading until
 * both flows have emitted.
 */
package galtaren.smarterbus.ui.ridealarmstoplist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrevia.mapsdk.BusRouteChannelSender
import com.talrevia.mapsdk.ThrowableLogger
import com.talrevia.mapsdk.RideAlarmRouteDetailListener
import com.talrevia.mapsdk.RideOffAlarmHistory
import galtaren.smarterbus.domain.bus.local.rideoffalarm.usecase.RideOffAlarmHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

@HiltViewModel
class RideAlarmStopListViewModel @Inject constructor(
    private val data: Data,
    private val savedState: SavedStateHandle,
    rideOffAlarmHistoryRepository: RideOffAlarmHistoryRepository
) : ViewModel() {
    // Forwards route detail results into busStopsFlow while it is being collected.
    var busStopsProducer: BusRouteChannelSender? = null

    val _loadingFlow = MutableStateFlow(false)
    val loadingState = _loadingFlow.asStateFlow()

    private val busStopsFlow: Flow<Pair<BusRouteItem, List<BusStopItem>>> =
        callbackFlow {
            // Each collection wraps its own producer scope in a new sender. awaitClose keeps the
            // flow open and clears the field on cancellation, so results stop going to a closed
            // channel.
            busStopsProducer = BusRouteChannelSender(this)
            awaitClose { busStopsProducer = null }
        }

    private val alarmHistory: Flow<List<RideOffAlarmHistory>> = rideOffAlarmHistoryRepository.getAll()

    /**
     * With Lazily, collection starts at the first subscriber and lasts until viewModelScope is
     * cancelled, so the sender stays set from then on.
     */
    val uiState: StateFlow<RideAlarmStopListUiState> = busStopsFlow.combine(alarmHistory) { (route, stops), history ->
        data.destroy()
        val detail = data.bus().getRouteDetail(route)!!
        // Gives -1 when no stop is a turn stop; for stops [A, B(turn), C] it gives 1.
        val turnStopIndex = stops.indexOfFirst { it.isTurn }
        val direction1 = route.getDirection1(data)
        val direction2 = route.getDirection2(data)
        val leftSeatDirection1 = detail.direction1Time
        val leftSeatDirection2 = detail.direction2Time
        // An entry must match both city and route. find gives null when nothing matches, so
        // rideOffAlarmHistory is then null.
        val currentHistory = history.find { it.cityId == route.localInfoId.toInt() && it.routeId == route.busRouteApiId }
        RideAlarmStopListUiState.Success(
            route = route,
            busStops = stops,
            routeDetailItem = detail,
            turnIndex = turnStopIndex,
            direction1 = direction1,
            direction1Time = leftSeatDirection1,
            direction2 = direction2,
            direction2Time = leftSeatDirection2,
            rideOffAlarmHistory = currentHistory
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RideAlarmStopListUiState.Loading
    )

    init {
        viewModelScope.launch {
            // getStateFlow emits the saved value and every later change, so each new non-null
            // route starts another detail request.
            savedState.getStateFlow<String?>("ARG_KEY_ROUTE", null)
                .filterNotNull()
                .map {
                    // The route arrives as JSON; unparsable input is dropped
                    try {
                        Gson().fromJson<BusRouteItem>(it, object : TypeToken<BusRouteItem>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                }
                .catch { ThrowableLogger.log(it) }
                .filterNotNull()
                .collect {
                    data.bus().startGetRouteDetail(RideAlarmRouteDetailListener(this@RideAlarmStopListViewModel), it, false, false)
                }
        }
    }
}
