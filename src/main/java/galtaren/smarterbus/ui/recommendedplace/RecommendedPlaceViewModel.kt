package galtaren.smarterbus.ui.recommendedplace

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.LocationProvider
import com.talrevia.mapsdk.be0
import com.talrevia.mapsdk.dz3
import com.talrevia.mapsdk.fi1
import com.talrevia.mapsdk.kd0
import com.talrevia.mapsdk.od0
import com.talrevia.mapsdk.qa1
import com.talrevia.mapsdk.vp2
import com.talrevia.mapsdk.ya1
import com.talrevia.mapsdk.yz3
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams

@HiltViewModel
class RecommendedPlaceViewModel @Inject constructor(
    val doppelApiRepository: ya1,
    cloudMapRepository: kd0,
    val savedStateHandle: SavedStateHandle,
    val locationManager: LocationProvider
) : ViewModel() {

    private val selectedPlaceState=
        MutableStateFlow<NavigationParams.RecommendedPlace?>(null)

    private val placeDetailState = MutableStateFlow<yz3>(yz3.b)
    val placeDetailStateFlow =
        placeDetailState.asStateFlow()


    val reportEvents = MutableSharedFlow<dz3>()
    val reportEventFlow = reportEvents.asSharedFlow()

    private val placeInfoState = MutableStateFlow<od0?>(null)
    val placeInfoStateFlow =
        placeInfoState.asStateFlow()

    val distanceState = MutableStateFlow(
        qa1(
        DoppelLatLng.ZERO, 0
    ))
    val distanceStateFlow = distanceState.asStateFlow()


   init {
        viewModelScope.launch {
            selectedPlaceState
                .filterNotNull()
                .flatMapLatest {
                    // flatMapLatest cancels a pending lookup when a newer selection arrives. A
                    // ready place takes priority over poiId; with neither, nothing is emitted and
                    // the state keeps its previous value.
                    flow {
                        if (it.place!=null) {
                            emit(it.place)
                            return@flow
                        }else if (it.poiId!=null) {
                            val response=doppelApiRepository.a.e(
                                be0(
                                    poiIds = listOf(
                                        it.poiId
                                    )
                                )
                            )
                            // first() throws on an empty result list; the exception goes to the
                            // catch below.
                            emit(response.a.first())
                        }
                    }
                }
                .map<od0, yz3>{
                    // The bottom-sheet type is read from the current selection when this runs, not
                    // captured with the selection that started the lookup.
                    yz3.c(it,!it.m.isNullOrEmpty(),selectedPlaceState.value?.bottomSheetType==NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.FULL)
                }
                .catch {
                    fi1.b(it)
                    emit(yz3.a(it))
                }
                .onStart {
                    // onStart runs once when collection begins, not for each new selection.
                    placeDetailState.value = yz3.b
                }
                .collect {
                    placeDetailState.value = it
                    if (it is yz3.c) {
                        // Updated only on success, so a failed lookup keeps the last loaded place
                        // info.
                        placeInfoState.value = it.a
                        computeDistance(it.a.h)

                    }
                }
        }
    }


    fun reportIncorrectPlaceInfo(place: od0) {
        viewModelScope.launch {
            // With no replay and no buffer, this event is dropped if nothing is collecting it.
            reportEvents.emit(dz3.a(place))
        }
    }

    private fun computeDistance(placeLocation: DoppelLatLng) {
        viewModelScope.launch {
            // Locations stay null until a fix is known, so the distance is first set on the first
            // real location and recomputed on each update.
            locationManager.lastLocationFlow()
                .filterNotNull()
                .collect { currentLocation ->
                    val distance = vp2.c(
                        placeLocation.latitude,
                        placeLocation.longitude,
                        currentLocation.latitude,
                        currentLocation.longitude
                    )
                    distanceState.value = qa1(
                        currentLocation, distance
                    )
                }
        }
    }

}
