/*
 * Runs paged place searches and exposes each state change through LiveData, alongside a category
 * search, a subway-station lookup and a badge counter. search cancels any earlier job and call,
 * posts LOADING, then enqueues a Retrofit call whose callback posts either SUCCESS or an error.
 * Setting paramsFlow drives nearBusStopsSearchResult. getSubwayStation pushes an id into _poiId,
 * and routePlaces pairs that id's result with selectedPlace.
 */
package galtaren.smarterbus.ui.nearbysearchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.ApiFactory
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.toast.SearchResponse
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.repository.NearbySearchRepository
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class NearbySearchResultViewModel @Inject constructor(
        private val repository: NearbySearchRepository
) : ViewModel(), SubwayStationContactListener {
    private val _searchResults = MutableLiveData<Resource<SearchResponse>>()
    /**
     * Returns the same mutable instance as _searchResults, so observers can also post into it.
     */
    val searchResults: MutableLiveData<Resource<SearchResponse>>
        get() = _searchResults

    /**
     * Read when a poi id is processed in routePlaces, so it must be set before getSubwayStation is
     * called.
     */
    var selectedPlace: Place? = null

    /**
     * Only searchNearby sets this back to true; onResponse clears it when a page holds fewer than
     * 20 items.
     */
    var hasMoreResults = true

    data class RecentSearchParam(
            val query: String,
            val latitude: Double?,
            val longitude: Double?,
            val sortType: Int
    )

    /**
     * Keeps the last query without its offset, so a caller can repeat it for the next page.
     */
    var recentSearchParam : RecentSearchParam? = null
    private var job: Job? = null
    private var searchCall: Call<SearchResponse>? = null

    var startPosition = 0
    /**
     * True only when the last response's header resultCode is 100; it is cleared at the start of
     * every search.
     */
    var hasValidResult = false

    fun searchNearby(query: String, latitude: Double?, longitude: Double?, sortType: Int) {
        hasMoreResults = true
        search(query, latitude, longitude, sortType, 0)
    }
    /**
     * For a second page, call search with the saved parameters and startPosition 20. Cancelling
     * the earlier job and call first, and checking isCanceled in the callbacks, stops a superseded
     * request from overwriting the newer result.
     */
    fun search(query: String, latitude: Double?, longitude: Double?, sortType: Int, startPosition: Int) {
        if(job?.isActive==true) job?.cancel()
        searchCall?.cancel()
        this.startPosition = startPosition
        hasValidResult = false
        recentSearchParam = RecentSearchParam(query, latitude, longitude, sortType)
        // postValue is used because the callbacks below also post from threads other than main.
        _searchResults.postValue(Resource<SearchResponse>(Status.LOADING))

        // Exceptions thrown inside the launched request are swallowed by the handler.
        job = viewModelScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            // Longitude is passed before latitude, each as a string or null. The page size of 20
            // matches the listSize check below, and the call is stored in searchCall so the next
            // search can cancel it.
            ApiFactory.provideToastMapsApi().searchPlaces(
                "YOUR_TOAST_MAPS_APP_KEY",
                query,
                longitude?.toString(),
                latitude?.toString(),
                null,
                1,
                0,
                startPosition,
                20,
                sortType
            ).also { searchCall = it }.enqueue(object : Callback<SearchResponse> {
                override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                    if (call.isCanceled) return
                    _searchResults.postValue(Resource.error(Exception(t), null, t.message))
                }

                override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                    if (call.isCanceled) return
                    val responseBody = response.body()
                    hasValidResult = responseBody?.header?.resultCode == 100
                    if (responseBody != null) {
                        val listSize = responseBody.search?.searchableList?.size ?: 0
                        // A page shorter than the requested size means there are no further pages.
                        if (listSize < 20) {
                            hasMoreResults = false
                        }
                        // SUCCESS is posted even when resultCode is not 100, so callers read
                        // hasValidResult to tell the two cases apart.
                        _searchResults.postValue(Resource(Status.SUCCESS, responseBody))
                        return
                    }

                    // Reached only when the body is null, so the code and message passed here are
                    // null.
                    _searchResults.postValue(
                        Resource.error(null, responseBody?.header?.resultCode, responseBody?.header?.resultMessage)
                    )
                }
            })
        }
    }

    val paramsFlow: MutableStateFlow<CategorySearchParam?> = MutableStateFlow(null)
    /**
     * flatMapLatest drops an unfinished category search once newer params arrive, and null params
     * emit nothing.
     */
    val nearBusStopsSearchResult: LiveData<NearbySearchResult> = paramsFlow
        .flatMapLatest { params ->
            flow {
                if (params == null) return@flow
                emit(repository.searchCategory(params))
            }
        }.asLiveData()
    private val _poiId: MutableSharedFlow<String> = MutableSharedFlow()
    val routePlaces : LiveData<Pair<Place?, Place?>> = _poiId
        .filter { it.isNotEmpty() }
        .flatMapLatest { poiId ->
            val start = selectedPlace
            // selectedPlace is captured when the id arrives, not when the lookup returns.
            flowOf(start to repository.getSubwayStation(poiId))
        }.asLiveData()

    fun getSubwayStation(poiId: String) {
        // emit suspends, so it runs in viewModelScope. The shared flow has no replay or buffer, so
        // an id emitted while routePlaces has no active observer is lost.
        viewModelScope.launch {
            _poiId.emit(poiId)
        }
    }

    private val _count = MutableLiveData<Int>(0)
    val count: MutableLiveData<Int>
        get() = _count
    val badgeCountLive = MutableLiveData<Int>(0)

    override fun getLiveData() = badgeCountLive
    override fun refresh() {
        // A null value counts as 0, so the first refresh sets 1.
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which lets setValue be used here.
            badgeCountLive.value = (badgeCountLive.value ?: 0) + 1
        }
    }
}
