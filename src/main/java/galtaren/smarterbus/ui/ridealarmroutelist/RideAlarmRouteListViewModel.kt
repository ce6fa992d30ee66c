/*
 * Turns a bus stop passed as a JSON saved-state argument into screen state. The init block parses
 * the stop and hands it to BusStopCollector, which asks the bus data source for the stop's routes
 * and passes them to routeCallback. routeListFlow installs that callback when it is collected, and
 * uiState combines its pairs with the stored ride-off alarm history.
 */
package galtaren.smarterbus.ui.ridealarmroutelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talrevia.mapsdk.BusStopPairCollector
import com.talrevia.mapsdk.ClearSelectionAction
import com.talrevia.mapsdk.ThrowableLogger
import com.talrevia.mapsdk.RideOffAlarmHistoryRepositoryImpl
import com.talrevia.mapsdk.RideOffAlarmHistory
import com.talrevia.mapsdk.nameOrFallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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
import galtaren.smarterbus.data.getUniqueId

@HiltViewModel
class RideAlarmRouteListViewModel @Inject constructor(
    val data: Data,
    val savedStateHandle: SavedStateHandle,
    rideOffAlarmHistoryRepository: RideOffAlarmHistoryRepositoryImpl,
) : ViewModel() {
    /**
     * Null until routeListFlow is collected; the safe call in BusStopCollector drops any routes
     * delivered while it is null.
     */
    var routeCallback: BusStopPairCollector? = null

    /**
     * Emits only after routeCallback is set and invoked; ClearSelectionAction runs when the flow is closed or its
     * collector is cancelled.
     */
    private val routeListFlow = callbackFlow<Pair<BusStopItem, List<BusRouteItem>>> {
        // Set on each collection of routeListFlow; in this class only uiState collects it, and
        // only once.
        routeCallback = BusStopPairCollector(this)
        awaitClose(ClearSelectionAction(this@RideAlarmRouteListViewModel))
    }

    val routeList: Flow<List<RideOffAlarmHistory>> = rideOffAlarmHistoryRepository.getAll()

    /**
     * combine needs one value from each flow, so the state stays Loading until routes arrive;
     * later changes to either flow re-emit. Eager sharing collects at once, without waiting for a
     * subscriber.
     */
    val uiState: StateFlow<RideAlarmRouteListUiState> =
        combine(
            routeListFlow,
            routeList,
        ) { (item, routes), favorites ->
            val favorite = favorites.find { favoriteItem ->
                favoriteItem.cityId == item.localInfoId.toInt()
                        && favoriteItem.nameOrFallback() == item.getUniqueId()
            }
            // favorite is null when no history entry has both the stop's localInfoId as its cityId
            // and getUniqueId as its name; find keeps the first of several matches.
            RideAlarmRouteListUiState.Success(routes, favorite)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, RideAlarmRouteListUiState.Loading)

    /**
     * The stop argument may be set later, and nulls are skipped. Unparseable JSON is dropped,
     * leaving the state Loading. Upstream errors go to ThrowableLogger.log and end collection.
     */
    init {
        viewModelScope.launch {
            // StateFlow emits only distinct values, so each new stop JSON starts one more route
            // request.
            savedStateHandle.getStateFlow<String?>("ARG_KEY_BUS_STOP", null)
                .filterNotNull()
                .map { json ->
                    try {
                        Gson().fromJson<BusStopItem>(json, BusStopItemTypeToken().type)
                    } catch (e: Exception) {
                        // Mapping a parse failure to null keeps it from reaching catch, which
                        // would end collection.
                        null
                    }
                }
                .catch { ThrowableLogger.log(it) }
                .filterNotNull()
                .collect(BusStopCollector(this@RideAlarmRouteListViewModel))
        }
    }
}
