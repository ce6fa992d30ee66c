/*
 * Turns navigation params into a place detail UI state. Setting placeParams starts the pipeline in
 * init, which either uses the supplied place or fetches it by id, then maps it to Success or Error
 * for placeDetailStateFlow. On success the place is stored and distance tracking from the device's
 * last location starts, replacing any earlier tracking. Report events go out separately through a
 * shared flow.
 */
package galtaren.smarterbus.ui.recommendedplace

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.LocationProvider
import com.talrevia.mapsdk.PlacesRequest
import com.talrevia.mapsdk.CloudMapRepositoryImpl
import com.talrevia.mapsdk.CmsPlace
import com.talrevia.mapsdk.DistanceParam
import com.talrevia.mapsdk.DoppelApiRepositoryImpl
import com.talrevia.mapsdk.ReportEvent
import com.talrevia.mapsdk.UiState
import com.talrevia.mapsdk.ThrowableLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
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
import galtaren.smarterbus.utils.distance

@HiltViewModel
class RecommendedPlaceViewModel @Inject constructor(
    val doppelApiRepository: DoppelApiRepositoryImpl,
    cloudMapRepository: CloudMapRepositoryImpl,
    val savedStateHandle: SavedStateHandle,
    val locationManager: LocationProvider
) : ViewModel() {

    /**
     * Setting this drives the init pipeline. Null values are skipped, and a new value cancels the
     * previous lookup through flatMapLatest.
     */
    val placeParams =
        MutableStateFlow<NavigationParams.RecommendedPlace?>(null)

    private val placeDetailState = MutableStateFlow<UiState>(UiState.Loading)
    val placeDetailStateFlow =
        placeDetailState.asStateFlow()


    val reportEvents = MutableSharedFlow<ReportEvent>()
    val reportEventFlow = reportEvents.asSharedFlow()

    private val placeInfoState = MutableStateFlow<CmsPlace?>(null)
    val placeInfoStateFlow =
        placeInfoState.asStateFlow()

    /**
     * Holds DoppelLatLng.ZERO with distance 0 until the first non-null location arrives.
     */
    val distanceState = MutableStateFlow(
        DistanceParam(
        DoppelLatLng.ZERO, 0
    ))
    val distanceStateFlow = distanceState.asStateFlow()

    /**
     * Keeps the current location collector so that a newer place can cancel it.
     */
    private var distanceJob: Job? = null


   init {
        viewModelScope.launch {
            placeParams
                .filterNotNull()
                .flatMapLatest {
                    flow {
                        // A place passed directly takes priority over placeId. If both are null,
                        // the inner flow completes without emitting, so the state stays Loading.
                        if (it.place!=null) {
                            emit(it.place)
                            return@flow
                        }else if (it.placeId!=null) {
                            val response=doppelApiRepository.dataSource.getCmsPublicPlaces(
                                PlacesRequest(
                                    poiIds = listOf(
                                        it.placeId
                                    )
                                )
                            )
                            // first() throws on an empty places list, and the catch below turns
                            // that into an Error state.
                            emit(response.places.first())
                        }
                    }.catch { e ->
                        ThrowableLogger.log(e)
                        // This catch sets Error directly and ends only this inner flow, so later
                        // params are still handled.
                        placeDetailState.value = UiState.Error(e)
                    }
                }
                .map<CmsPlace, UiState>{
                    // The second argument is true when youtubeId is non-empty. The sheet type is
                    // read from placeParams.value at mapping time, not from the params that
                    // produced this place.
                    UiState.Success(it,!it.youtubeId.isNullOrEmpty(),placeParams.value?.type==NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.FULL)
                }
                .catch {
                    ThrowableLogger.log(it)
                    // After an upstream exception this emits Error and the outer flow completes,
                    // so collection of placeParams stops.
                    emit(UiState.Error(it))
                }
                .onStart {
                    // Runs once when collection begins, not for each new params value.
                    placeDetailState.value = UiState.Loading
                }
                .collect {
                    placeDetailState.value = it
                    if (it is UiState.Success) {
                        placeInfoState.value = it.place
                        // Starts distance tracking for the newly loaded place.
                        computeDistance(it.place.latLng)

                    }
                }
        }
    }


    /**
     * With no replay or buffer, the event is dropped if no collector is active when it is emitted.
     */
    fun reportIncorrectPlaceInfo(place: CmsPlace) {
        viewModelScope.launch {
            reportEvents.emit(ReportEvent.IncorrectPlaceInfo(place))
        }
    }

    private fun computeDistance(placeLocation: DoppelLatLng) {
        // Stops the collector for the previous place so that only one updates distanceState.
        distanceJob?.cancel()
        distanceJob = viewModelScope.launch {
            // Each non-null location recomputes the distance, and toInt() truncates the result,
            // for example 152.9 becomes 152.
            locationManager.lastLocationFlow()
                .filterNotNull()
                .collect { currentLocation ->
                    val distance = distance(
                        placeLocation.latitude,
                        placeLocation.longitude,
                        currentLocation.latitude,
                        currentLocation.longitude
                    ).toInt()
                    distanceState.value = DistanceParam(
                        currentLocation, distance
                    )
                }
        }
    }

}
