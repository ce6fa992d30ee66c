/*
 * Drives a paged place search, a separate nearby-bus-stop lookup and a list/map view toggle,
 * publishing each through LiveData. The public search resets paging and delegates to the private
 * search, which cancels any in-flight call, records the parameters and posts loading before
 * enqueuing the request. loadMore reuses those recorded parameters with an offset advanced by
 * REQUEST_COUNT. Callbacks ignore any call that is not the current searchCall, and the success
 * path decides whether more pages may be requested.
 */
package galtaren.smarterbus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.App
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.nearsearch.CategorySearchParam
import galtaren.smarterbus.data.nearsearch.Place
import galtaren.smarterbus.data.toast.SearchResponse
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.repository.NearSearchRepository

class NearSearchResultViewModel(private val repository: NearSearchRepository) : ViewModel() {
    companion object {
        /**
         * Page size sent as reqCount; a page shorter than this is taken as the last one.
         */
        const val REQUEST_COUNT = 20
        const val VIEW_TYPE_LIST = 0
        const val VIEW_TYPE_MAP = 1
    }
    private val _nearBusStops = MutableLiveData<Pair<CategorySearchParam, List<Place>>>()
    val nearBusStops: LiveData<Pair<CategorySearchParam, List<Place>>>
        get() = _nearBusStops

    internal val _searchResult = MutableLiveData<Resource<SearchResponse>>()
    val searchResult: LiveData<Resource<SearchResponse>>
        get() = _searchResult

    private val _viewType = MutableLiveData(VIEW_TYPE_LIST)
    val viewType: LiveData<Int>
        get() = _viewType

    private var searchJob: Job? = null
    private var nearBusStopJob: Job? = null
    /**
     * Written from the IO coroutine and compared in Retrofit callbacks, so it is volatile to keep
     * its latest value visible across threads.
     */
    @Volatile
    private var searchCall: Call<SearchResponse>? = null

    private var startPosition = 0
    private data class RecentSearchParam(
        val query: String,
        val latitude: Double?,
        val longitude: Double?,
        val sortType: Int
    )

    /**
     * Both flags gate loadMore. enableLoadMore drops after a short page and is restored only by
     * the public search, while isResultNotFound is reset on every request.
     */
    internal var enableLoadMore = true
    internal var isResultNotFound = false
    private var recentSearchParam: RecentSearchParam? = null

    fun search(query: String, latitude: Double?, longitude: Double?, sortType: Int) {
        enableLoadMore = true
        search(query, latitude, longitude, sortType, 0)
    }

    private fun search(query: String, latitude: Double?, longitude: Double?, sortType: Int, startPosition: Int) {
        // Cancelling both the job and the stored call keeps an earlier page from being delivered
        // after a newer search starts.
        if (searchJob?.isActive == true) searchJob?.cancel()
        searchCall?.cancel()
        this.startPosition = startPosition
        isResultNotFound = false
        recentSearchParam = RecentSearchParam(query, latitude, longitude, sortType)
        _searchResult.postValue(Resource.loading())
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            val call: Call<SearchResponse> = RestfulAdapter.getInstance()
                    .toastMapApi.search(App.toastAppKey, query, longitude?.toString(), latitude?.toString(),
                    startPosition = startPosition, reqCount = REQUEST_COUNT, sortType = sortType)
            searchCall = call
            call.enqueue(object : Callback<SearchResponse> {
                override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                    // Cancelled or superseded calls are dropped, so only the most recent request
                    // posts a result.
                    if (call.isCanceled || call !== searchCall) return
                    // A header resultCode of 100 sets isResultNotFound, which stops loadMore until
                    // the next request.
                    isResultNotFound = response.body()?.header?.resultCode == 100
                    // TODO: isResultNotFound 일 경우에, 다른 예외처리와는 다른
                    // 피드백 UI 제공

                    if (response.isSuccessful) {
                        // A missing poi list counts as zero; for example, 13 items are fewer than
                        // 20, so further paging is disabled.
                        if ((response.body()?.search?.poi?.size ?: 0) < REQUEST_COUNT) {
                            enableLoadMore = false
                        }
                        _searchResult.postValue(Resource.success(response.body()))
                    } else {
                        // body 없는 에러 리스폰스
                        _searchResult.postValue(
                            Resource.error(
                                response.body()?.header?.resultCode,
                                response.body()?.header?.resultMessage,
                                null
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                    if (call.isCanceled || call !== searchCall) return
                    _searchResult.postValue(Resource.error(null, t.message, null))
                }
            })
        }
    }

    /**
     * Each call advances the offset by one page, for example 0 to 20 to 40. It repeats the last
     * query, coordinates and sortType without resetting enableLoadMore.
     */
    fun loadMore() {
        if (!isResultNotFound && enableLoadMore && recentSearchParam != null) {
            startPosition += REQUEST_COUNT
            recentSearchParam?.let {
                search(it.query, it.latitude, it.longitude, it.sortType, startPosition)
            }
        }
    }

    /**
     * Cancels any earlier lookup still running, then posts the repository's result from an IO
     * coroutine.
     */
    fun searchNearBusStop(data: Data?, param: CategorySearchParam) {
        if(nearBusStopJob?.isActive == true) {
            nearBusStopJob?.cancel()
        }
        nearBusStopJob = CoroutineScope(Dispatchers.IO).launch {
            _nearBusStops.postValue(repository.searchCategory(data, param))
        }
    }

    /**
     * Posting null lets observers treat the bus-stop data as cleared.
     */
    fun clearNearStops() {
        _nearBusStops.postValue(null)
    }

    fun setViewType(type: Int) {
        _viewType.postValue(type)
    }
}
