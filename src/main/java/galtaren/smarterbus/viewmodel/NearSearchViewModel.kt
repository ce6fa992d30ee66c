/*
 * Backs the nearby-place search screen, exposing category results, nearby bus stops, bike station
 * details and the bottom sheet state as LiveData. Each search builds a CategorySearchParam from
 * the caller's location, runs the repository call on an IO coroutine and posts the result back to
 * observers. The last category, radius and data are remembered, so changeRadius and
 * searchByLastParam can repeat a search through selectCategory once it has been called with a
 * category. Category searches and bus-stop searches each keep their own job, so a new request of
 * one kind cancels a running one of the same kind. All coroutines end in onCleared.
 */
package galtaren.smarterbus.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.nearsearch.BikeStation
import galtaren.smarterbus.data.nearsearch.CategorySearchParam
import galtaren.smarterbus.data.nearsearch.NearSearchCategory
import galtaren.smarterbus.data.nearsearch.NearSearchCategoryData
import galtaren.smarterbus.data.nearsearch.Place
import galtaren.smarterbus.repository.NearSearchRepository

class NearSearchViewModel(private val repository: NearSearchRepository) : ViewModel() {

    /**
     * Each result pairs the search parameters with the places found, so observers can tell which
     * request a list answers.
     */
    private val _categoryResult = MutableLiveData<Pair<CategorySearchParam, List<Place>>>()
    val categoryResult: LiveData<Pair<CategorySearchParam, List<Place>>> = _categoryResult
    private val _nearBusStops = MutableLiveData<Pair<CategorySearchParam, List<Place>>>()
    val nearBusStops: LiveData<Pair<CategorySearchParam, List<Place>>> = _nearBusStops
    private val _bikeStation = MutableLiveData<BikeStation>()
    val bikeStation: LiveData<BikeStation> = _bikeStation
    /**
     * SupervisorJob keeps the scope usable after one child fails, so later searches still launch.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var categoryJob: Job? = null
    private var nearBusStopJob: Job? = null
    private var data: Data? = null
    /**
     * lastCategory and lastRadius only change when selectCategory gets a non-null location, so a
     * call without a location leaves the previous search intact.
     */
    private var lastCategory: NearSearchCategory? = null
    private var lastRadius: Int? = null
    /**
     * Starts hidden. The sheet callback forwards only hidden and expanded, but setBehaviorState
     * can post any state.
     */
    private val _behaviorState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    val behaviorState: LiveData<Int> = _behaviorState

    fun selectCategory(
        category: NearSearchCategory?,
        location: Pair<Boolean, Location?>,
        radius: Int?,
        data: Data?
    ) {
        // With a null location nothing is stored and no search starts.
        location.second?.let { loc ->
            lastCategory = category
            lastRadius = radius
            this.data = data
            // When a location is present, radius and category must be non-null, because the `!!`
            // operators throw otherwise.
            val param = CategorySearchParam(
                loc.latitude,
                loc.longitude,
                radius!!,
                location.first,
                category!!
            )
            searchPlace(data, param)
        }
    }

    /**
     * The new radius is stored as lastRadius by selectCategory. For example, after
     * changeRadius(loc, 1000), a later searchByLastParam also searches with 1000.
     */
    fun changeRadius(location: Pair<Boolean, Location?>, radius: Int) {
        selectCategory(lastCategory, location, radius, data)
    }

    fun searchByLastParam(location: Pair<Boolean, Location?>) {
        selectCategory(lastCategory, location, lastRadius, data)
    }

    fun searchNearBusStop(data: Data?, param: CategorySearchParam) {
        // Cancels the previous bus-stop search first, so an older, slower result cannot overwrite
        // a newer one.
        if (nearBusStopJob?.isActive == true) {
            nearBusStopJob?.cancel()
        }
        nearBusStopJob = ioScope.launch {
            // postValue is required because this runs on an IO thread and not on the main thread.
            _nearBusStops.postValue(repository.searchCategory(data, param))
        }
    }

    fun getBikeStationInfo(id: String) {
        // No job is kept here, so overlapping lookups all post, and whichever finishes last wins.
        ioScope.launch {
            _bikeStation.postValue(repository.getBikeStation(id))
        }
    }

    fun setBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging, settling and collapsed states are ignored, so observers see only fully
                // hidden or fully expanded.
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    _behaviorState.postValue(newState)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun setBehaviorState(state: Int) {
        _behaviorState.postValue(state)
    }

    fun clearCache() {
        repository.clearCache()
    }

    fun clearNearStops() {
        // Posts null to clear the list, so observers of nearBusStops must accept a null value.
        _nearBusStops.postValue(null)
    }

    fun getCategories() = NearSearchCategoryData.getCategories()

    override fun onCleared() {
        // Cancels every search still running before the view model goes away.
        ioScope.cancel()
        super.onCleared()
    }

    private fun searchPlace(data: Data?, param: CategorySearchParam) {
        if (categoryJob?.isActive == true) {
            categoryJob?.cancel()
        }
        categoryJob = ioScope.launch {
            _categoryResult.postValue(repository.searchCategory(data, param))
        }
    }
}
