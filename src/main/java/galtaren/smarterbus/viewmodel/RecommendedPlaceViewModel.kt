/*
 * Turns the navigation params written to placeParamState into screen state: each non-null value
 * yields a place, either the one passed in or the first result of a lookup by id, which is wrapped
 * in mo1.c and published on uiStateFlow and selectedPlaceFlow. Once a place is shown, a separate
 * job follows device location updates and republishes the value q11.a derives from the place and
 * device coordinates. Nothing loads until placeParamState is set, and report requests go out as
 * one-shot events on eventsFlow.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmeto.android.common.domain.cloudmap.usecase.ICloudMapRepository
import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.LocationProvider
import com.talrevia.mapsdk.ar
import com.talrevia.mapsdk.ho1
import com.talrevia.mapsdk.mo1
import com.talrevia.mapsdk.q11
import com.talrevia.mapsdk.sq
import com.talrevia.mapsdk.w90
import com.talrevia.mapsdk.wv

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import galtaren.smarterbus.presentation.nearbysearch.NavigationParams

@HiltViewModel
class RecommendedPlaceViewModel @Inject constructor(
    private val doppelApiRepository: IDoppelApiRepository,
    private val cloudMapRepository: ICloudMapRepository,
    val savedStateHandle: SavedStateHandle,
    private val locationManager: LocationProvider
) : ViewModel() {

    /**
     * Public and mutable so the screen can set it to start loading; null values are skipped by the
     * init pipeline, and a new value replaces any lookup still running.
     */
    val placeParamState =
        MutableStateFlow<NavigationParams.RecommendedPlace?>(null)

    /**
     * Starts at mo1.b and is reset to mo1.b whenever the pipeline begins collecting.
     */
    private val uiState = MutableStateFlow<mo1>(mo1.b)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and with
     * collectors present emit suspends until they receive it.
     */
    private val events = MutableSharedFlow<ho1>()
    val eventsFlow = events.asSharedFlow()

    private val selectedPlace = MutableStateFlow<sq?>(null)
    val selectedPlaceFlow = selectedPlace.asStateFlow()

    /**
     * Holds DoppelLatLng.DEFAULT and 0 until the first location update arrives.
     */
    private val placeDistanceState = MutableStateFlow(w90(DoppelLatLng.DEFAULT, 0))
    private var distanceJob: Job? = null
    val placeDistanceFlow = placeDistanceState.asStateFlow()

    init {
        viewModelScope.launch {
            placeParamState
                .filterNotNull()
                .flatMapLatest { place ->
                    flow {
                        // Use the place passed in directly, otherwise look it up by its id
                        val data = place.place ?: place.placeId?.let { placeId ->
                            val param = ar(placesIds = listOf(placeId))
                            // Only reached when the params carry no place object but do carry an
                            // id.
                            val result = doppelApiRepository.getPlaces(param)
                            // An empty result list makes first() throw, which the catch step below
                            // handles.
                            result.a.first()
                        }

                        // If both place and placeId are null, nothing is emitted and the state
                        // stays mo1.b.
                        data?.let { emit(it) }
                    }
                }
                .map { sq ->
                    mo1.c(sq, !sq.m.isNullOrEmpty(),
                        placeParamState.value?.bottomSheetType ==
                                NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.FULL)
                }
                .catch {
                    // Errors from the lookup or the map step are passed to wv.b and then shown as
                    // mo1.a.
                    wv.b(it)
                    emit(mo1.a(it))
                }
                .onStart { uiState.value = mo1.b }
                .collectLatest { result ->
                    uiState.value = result
                    // Only mo1.c updates the selected place and restarts location tracking.
                    if (result is mo1.c) {
                        selectedPlace.value = result.a
                        computeDistance(result.a.h)
                    }
                }
        }
    }

    // 장소 정보 제보 이벤트 발행
    fun reportIncorrectPlaceInfo(place: sq) {
        viewModelScope.launch {
            events.emit(ho1.a(place))
        }
    }

    // 장소와의 거리 계산
    private fun computeDistance(placeLocation: DoppelLatLng) {
        // Cancelling first ensures only the latest place is tracked.
        distanceJob?.cancel()
        distanceJob = viewModelScope.launch {
            // collectLatest drops unfinished work on an older location when a newer one arrives.
            locationManager.observeLocation()
                .filterNotNull()
                .collectLatest { location ->
                    val distance = q11.a(
                        placeLocation.latitude,
                        placeLocation.longitude,
                        location.latitude,
                        location.longitude,
                    )
                    placeDistanceState.value = w90(location, distance)
                }
        }
    }
}
