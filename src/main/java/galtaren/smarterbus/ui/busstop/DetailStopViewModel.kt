/*
 * Holds the bus stop detail screen's state as a Hilt view model: UI actions go out through a
 * shared flow, the current stop sits in a state flow, and subway lines and a favorite tooltip
 * signal are derived from it and from stored boolean preferences. Setting busStopState starts a
 * subway line lookup only for stops with subway entries, and a newer stop cancels the earlier
 * lookup.
 */
package galtaren.smarterbus.ui.busstop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.RepositoryHolder
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.invoke
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType

@HiltViewModel
class DetailStopViewModel @Inject constructor(
    private val preferenceUsecase: PreferenceRepositoryWrapper,
    private val getSubwayLinesUsecase: RepositoryHolder,
) : ViewModel() {

    /**
     * Default MutableSharedFlow has no replay or buffer, so an action emitted while nothing
     * collects actionFlow is dropped.
     */
    val actions = MutableSharedFlow<DetailStopAction>()
    val actionFlow = actions.asSharedFlow()

    /**
     * Null until a stop is set; subwayLines skips null and stops whose subway list is empty,
     * keeping its previous list.
     */
    val busStopState = MutableStateFlow<BusStopItem?>(null)

    // 지하철 노선이 있는 정류장에 대해서만 노선 정보 조회.
    @OptIn(ExperimentalCoroutinesApi::class)
    val subwayLines = busStopState.asStateFlow()
        .filterNotNull()
        .filter { it.subway.isNotEmpty() }
        .flatMapLatest { busStop -> getSubwayLinesUsecase(busStop) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList()
        )

    /**
     * Lazily means the preference is first read when something collects this flow, and it is never
     * stopped afterwards.
     */
    val hasEverAddedFavorites =
        PreferenceRepositoryWrapper.observeBoolean(preferenceUsecase, "favorites_ever_been_added")
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                true
            ) // 기본값을 true로 두어, 값을 받기 전에는 툴팁이 표시되지 않도록.

    /**
     * Left cold, so each collector of shouldShowTooltip subscribes to this preference separately.
     */
    private val favoriteTooltipPref =
        PreferenceRepositoryWrapper.observeBoolean(preferenceUsecase, FavoriteTooltipType.ADD_FAVORITE_IN_BUS_STOP.value)

    /**
     * The combine lambda receives this flag as its third value.
     */
    val tooltipPending = MutableStateFlow(false)

    /**
     * Cold flow, so the delete side effect runs once per collector. Example: false, false, true
     * gives true and triggers the delete; if either preference is true, nothing is emitted.
     */
    val shouldShowTooltip =
        combine(
            hasEverAddedFavorites,
            favoriteTooltipPref,
            tooltipPending
        ) { hasEverAddedFavorites, alreadyShownInBusStop, isLocationPermissionGranted ->
            !hasEverAddedFavorites && !alreadyShownInBusStop && isLocationPermissionGranted
        }
            .filter { it }
            .onEach {
                // Runs for every true that passes the filter, before it reaches the collector.
                preferenceUsecase.deletePreference(FavoriteTooltipType.ADD_FAVORITE_IN_BUS_STOP.value)
            }

    fun sendAction(action: DetailStopAction) {
        // Launched in viewModelScope so callers need not suspend; a pending emit is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            actions.emit(action)
        }
    }
}
