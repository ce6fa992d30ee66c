/*
 * Turns nearby search requests into LiveData results and loads bike stations and kickboard brands.
 * search() checks its inputs and writes a CategorySearchParam into a state flow. flatMapLatest
 * cancels any repository call still running when new params arrive, so observers only see the
 * latest request. Recommended places follow locationFlow in the same way. The one-shot loads run
 * on the IO dispatcher and post their results, and failures are only printed.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.suspendFlow
import com.talrevia.mapsdk.ar

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategory
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.repository.NearbySearchRepository

@HiltViewModel
class NearbySearchViewModel @Inject constructor(
    private val nearbySearchRepository: NearbySearchRepository,
    private val doppelApiRepository: IDoppelApiRepository,
) : ViewModel(), SubwayStationContactListener {

    var category: NearbySearchCategory? = null
    var radius: Int? = null
    var selectedBusStop: BusStopItem? = null
    var location: DoppelLatLng? = null

    private val categorySearchParams = MutableStateFlow<CategorySearchParam?>(null)

    /**
     * Each new params value emits Loading first. The repository result follows after the delay.
     * Because the flow starts as null, observers see Loading and nothing more until search()
     * supplies params.
     */
    val categorySearchResult = categorySearchParams.flatMapLatest { params ->
        flow {
            emit(NearbySearchResult.Loading)
            if (params == null) return@flow
            delay(100) // 자료의 전송속도를 제한하여 텀을 만든다.
            emit(nearbySearchRepository.searchCategory(params))
        }
    }.asLiveData()

    private val nearBusStopsParams = MutableStateFlow<CategorySearchParam?>(null)

    /**
     * Unlike categorySearchResult, there is no Loading step here, and null params emit nothing at
     * all.
     */
    val nearBusStopsSearchResult = nearBusStopsParams.flatMapLatest { params ->
        flow {
            if (params == null) return@flow
            emit(nearbySearchRepository.searchCategory(params))
        }
    }.asLiveData()

    /**
     * Doppel server 에서 인기 있는 목적지 데이터 가져와서 전달
     */
    val locationFlow = MutableStateFlow(DoppelLatLng.ZERO)

    /**
     * ZERO is the initial value, so nothing is requested until a real location is set. Empty lists
     * are dropped, and a failed request emits nothing while later locations are still requested.
     */
    val recommendedPlaces = locationFlow.filter { it != DoppelLatLng.ZERO }
        .flatMapLatest { latLng ->
            suspendFlow {
                // The argument order here is longitude before latitude.
                doppelApiRepository.getRecommendedPlaces(
                    ar(
                        null,
                        latLng.longitude,
                        latLng.latitude,
                        2000
                    )
                ).a
            }.catch { }
        }
        .filter { it.isNotEmpty() }
        .catch { }

    /**
     * Updated only by loadBikeStationInfo. A failed request leaves the previous station in place.
     */
    private val mutableBikeStation = MutableLiveData<BikeStation>()
    val bikeStation: LiveData<BikeStation> = mutableBikeStation

    /**
     * postValue is used because the request runs on an IO thread. Any exception is printed instead
     * of crashing, and no value is posted.
     */
    fun loadBikeStationInfo(bikeStationId: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            mutableBikeStation.postValue(RestfulAdapter.getApiService(null, null).getStation(bikeStationId))
        }
    }

    private val mutableKickboardSelected = MutableLiveData<Boolean>(false)
    val kickboardSelected: LiveData<Boolean> = mutableKickboardSelected

    private val mutableKickboardBrands = MutableLiveData<List<KickboardBrand>>()
    val kickboardBrands: LiveData<List<KickboardBrand>> = mutableKickboardBrands

    /**
     * The repository's kickboardBrands list is used when it is non-null. Otherwise the server is
     * asked, and the fetched list is not stored back in the repository here.
     */
    fun loadKickboardBrands() {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            // 저장소에 있는 목록이 없으면 서버에서 가져온다
            mutableKickboardBrands.postValue(
                nearbySearchRepository.kickboardBrands
                    ?: RestfulAdapter.getApiService(null, null).getBrands()
            )
        }
    }

    /**
     * location.first becomes isUseCache and location.second supplies the coordinates. If category,
     * radius or coordinates are null, the call returns and no state changes. The location field is
     * not touched.
     */
    fun search(
        category: NearbySearchCategory?,
        location: Pair<Boolean, DoppelLatLng?>,
        radius: Int?,
    ) {
        val latLng = location.second
        if (latLng == null || radius == null || category == null) return

        this.category = category
        this.radius = radius

        // This is an exact, case-sensitive match on the category name. Because of postValue, the
        // flag may update after the search params below.
        mutableKickboardSelected.postValue(category.name.equals("킥보드"))

        val params = CategorySearchParam(
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            radius = radius,
            isUseCache = location.first,
            category = category
        )
        categorySearchParams.value = params
    }

    /**
     * Starts at 0 and is exposed through the SubwayStationContactListener getter. maxCount starts
     * at 5.
     */
    private val clickCount = MutableLiveData<Int>(0)
    val maxCount = MutableLiveData<Int>(5)

    override fun getClickCount(): MutableLiveData<Int> {
        return clickCount
    }

    /**
     * The update runs on Main so the read and the write happen on one thread. A null value counts
     * as 0, so 4 becomes 5.
     */
    override fun incrementClickCount() {
        viewModelScope.launch(Dispatchers.Main) {
            clickCount.value = (clickCount.value ?: 0) + 1
        }
    }
}
