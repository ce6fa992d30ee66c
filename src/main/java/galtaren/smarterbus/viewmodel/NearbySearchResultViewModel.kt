/*
 * Drives a nearby-place screen with four parts: a keyword search whose outcome is posted to
 * searchResult, a bus-stop lookup keyed by a state flow, a subway-station lookup keyed by the POI
 * id of a chosen place, and a page counter. The search method resets paging and calls startSearch,
 * which records the parameters, posts a loading state and enqueues the request. SearchCallback
 * then writes searchSucceeded, hasMoreResults and searchResult back into this object. Both lookups
 * use flatMapLatest, so a newer key replaces the lookup still running for an older one.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.p90
import com.talrevia.mapsdk.qq1
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import galtaren.smarterbus.App
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.toast.Poi
import galtaren.smarterbus.data.toast.SearchResponse
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.repository.NearbySearchRepository

@HiltViewModel
class NearbySearchResultViewModel @Inject constructor(
    private val repository: NearbySearchRepository
) : ViewModel(), SubwayStationContactListener {

    /* Toast 검색 */
    private var searchJob: Job? = null
    private var lastSearchParam: RecentSearchParam? = null
    /**
     * Sent as the page argument; search always resets it to 0.
     */
    var startPosition = 0
    /**
     * Reset to false when each request starts; only SearchCallback sets it true.
     */
    var searchSucceeded = false
    val searchResult = MutableLiveData<qq1<SearchResponse>>()
    /**
     * Same object as searchResult, so observers of either name receive every posted value.
     */
    val searchResults: MutableLiveData<qq1<SearchResponse>> = searchResult
    var selectedPlace: Place? = null
    /**
     * Cleared by SearchCallback when a page returns fewer than 20 items.
     */
    var hasMoreResults = true

    /* 버스 정류장 */
    private val searchKey = MutableStateFlow<CategorySearchParam?>(null)
    val nearBusStopsResult: LiveData<NearbySearchResult> =
        searchKey.flatMapLatest { param ->
            flow {
                // The initial null key emits nothing, so observers get no value until a parameter
                // is set.
                if (param == null) return@flow
                emit(repository.searchCategory(param))
            }
        }.asLiveData()

    /* 지하철역 */
    private val poiIdFlow = MutableSharedFlow<String>(0)
    /**
     * selectedPlace is read when an id is processed, so selectPlace must assign it before
     * emitting.
     */
    val placePair = poiIdFlow.filter { it.isNotEmpty() }
        .flatMapLatest { flowOf(Pair(first = selectedPlace, second = repository.getSubwayStation(poiId = it))) }
        .asLiveData()

    /* 페이지네이션 */
    private val pageIndex = MutableLiveData(0)
    val pageIndexLive: MutableLiveData<Int> = pageIndex
    private val pageNumber = MutableLiveData(0)
    /**
     * Exposes pageNumber itself, so increments from nextPage reach its observers.
     */
    override val pageNumberLive: MutableLiveData<Int> = pageNumber


    data class RecentSearchParam(
        val query: String,
        val latitude: Double?,
        val longitude: Double?,
        val sortType: Int
    )

    fun search(query: String, latitude: Double?, longitude: Double?, sortType: Int) {
        hasMoreResults = true
        startSearch(query, latitude, longitude, sortType, startPosition = 0)
    }

    private fun startSearch(query: String, latitude: Double?, longitude: Double?, sortType: Int, startPosition: Int) {
        // Only the launched job is cancelled.
        if (searchJob?.isActive == true) searchJob?.cancel()

        this.startPosition = startPosition
        searchSucceeded = false
        lastSearchParam = RecentSearchParam(query, latitude, longitude, sortType)
        // postValue delivers on the main thread later, so this loading state is queued before the
        // callback's result.
        searchResult.postValue(qq1(status = Status.LOADING))

        // The empty handler swallows any exception thrown inside this coroutine, so no result is
        // posted in that case.
        searchJob = viewModelScope.launch(p90.a + CoroutineExceptionHandler { _, _ -> }) {
            // The request runs asynchronously. Its count of 20 matches the page-size check in
            // SearchCallback.
            RestfulAdapter.toastMapsApi()
                .searchPlaces(
                    apikey = App.apiKey, query = query,
                    lon = longitude?.toString(), lat = latitude?.toString(),
                    centerLat = null, rGroupCount = 1, rGroupResCnt = 0,
                    page = startPosition, count = 20, reqCoordType = sortType
                ).enqueue(SearchCallback(viewModel = this@NearbySearchResultViewModel))
        }
    }

    override fun nextPage() {
        // A missing value counts as 0, so the first call sets 1. The read and the write both run on
        // the main thread, so each call sees the value left by the call before it.
        viewModelScope.launch { pageNumber.value = (pageNumber.value ?: 0) + 1 }
    }

    /**
     * selectedPlace is set for every place, but the lookup runs only for a Poi with a non-null
     * poiId.
     */
    fun selectPlace(place: Place) {
        selectedPlace = place
        place.searchable.let {
            if (it is Poi) {
                it.poiId?.let { viewModelScope.launch { poiIdFlow.emit(it.toString()) } }
            }
        }
    }


}
