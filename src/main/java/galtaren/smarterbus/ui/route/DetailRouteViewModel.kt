/*
 * Keeps a list of bus stops, the subway lines fetched for each stop, and the flags that decide
 * whether to show the add-favorite tooltip. Setting busStopsState drives subwayLines, while the
 * tooltip flow combines two stored booleans with tooltipShownState. One-off actions pass through a
 * shared flow fed by sendAction.
 */
package galtaren.smarterbus.ui.route

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.RepositoryHolder
import com.talrevia.mapsdk.StationSubwayLines
import com.talrevia.mapsdk.invoke
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType

@HiltViewModel
class DetailRouteViewModel @Inject constructor(
    private val preferenceUsecase: PreferenceRepositoryWrapper,
    private val getSubwayLinesUsecase: RepositoryHolder,
) : ViewModel() {
    /**
     * With no replay, an action emitted while nothing collects is lost.
     */
    private val actions = MutableSharedFlow<DetailRouteAction>()

    val sharedActions: SharedFlow<DetailRouteAction> = actions.asSharedFlow()

    val busStopsState: MutableStateFlow<List<BusStopItem>> =
        MutableStateFlow(emptyList())

    /**
     * The filter skips the initial empty list, and flatMapLatest cancels the lookups for an older
     * list when a new one arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val subwayLines = busStopsState.asStateFlow().filter { it.isNotEmpty() }
        .flatMapLatest { stations ->
            val stationFlows = stations.map { item ->
                getSubwayLinesUsecase(item)
            }
            // Emits only after every stop's flow has emitted once, keeping stop order: three stops
            // give three StationSubwayLines.
            combine(stationFlows) { lineLists -> lineLists.toList().map { StationSubwayLines(it) } }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Starts as true so that the tooltip condition stays false until the stored value loads.
     */
    val favoritesEverAdded = PreferenceRepositoryWrapper.observeBoolean(
        preferenceUsecase,
        "favorites_ever_been_added",
    ).stateIn(viewModelScope, SharingStarted.Lazily, true)

    private val addFavoriteTooltip = PreferenceRepositoryWrapper.observeBoolean(
        preferenceUsecase,
        FavoriteTooltipType.ADD_FAVORITE_IN_ROUTE.value,
    )

    val tooltipShownState = MutableStateFlow(false)

    /**
     * True only for (false, false, true), meaning no favorite was ever added, the tooltip key is
     * false and tooltipShownState is true.
     */
    val shouldShowTooltip = combine(
        favoritesEverAdded,
        addFavoriteTooltip,
        tooltipShownState,
    ) { favorites, tooltip, shown ->
        !favorites && !tooltip && shown
    }.filter { it }.onEach {
        // Runs again for every collector, because this flow is not shared.
        preferenceUsecase.deletePreference(FavoriteTooltipType.ADD_FAVORITE_IN_ROUTE.value)
    }

    fun sendAction(action: DetailRouteAction) {
        // Launched because emit is a suspending call.
        viewModelScope.launch {
            actions.emit(action)
        }
    }
}
