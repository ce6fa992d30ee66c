/*
 * Holds the state behind a nearby-search screen. Category and bus-stop searches start when a
 * parameter is written into a state flow. flatMapLatest turns each parameter into a repository
 * call and exposes the result as LiveData, so a newer parameter cancels a search that hasn't
 * finished. A location flow feeds recommended places from the places API once a non-zero position
 * arrives. Bike station and kickboard brand lookups post into LiveData from viewModelScope
 * coroutines, and a counter answers the subway station listener's refresh calls.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.flowOf
import com.talrevia.mapsdk.PlacesRequest
import com.talrevia.mapsdk.DoppelApiRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.Pair
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategory
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.repository.NearbySearchRepository
import com.talrevia.mapsdk.ApiFactory

@HiltViewModel
class NearbySearchViewModel @Inject constructor(
    private val nearbySearchRepository: NearbySearchRepository,
    private val doppelApiRepository: DoppelApiRepositoryImpl
) : ViewModel(), SubwayStationContactListener {

    var selectedCategory: NearbySearchCategory? = null
    var searchRadius: Int? = null
    var selectedBusStop: BusStopItem? = null
    var currentLocation: DoppelLatLng? = null

    private val categorySearchParamFlow = MutableStateFlow<CategorySearchParam?>(null)
    /**
     * Loading is emitted first for every parameter, null included, so the initial null leaves
     * observers on Loading with no result. The 100 ms delay lets a parameter that is quickly
     * replaced be cancelled before the repository is called.
     */
    val categorySearchResult: LiveData<NearbySearchResult> = categorySearchParamFlow
        .flatMapLatest {
            flow {
                emit(NearbySearchResult.Loading)
                if (it == null) return@flow
                delay(100)

                emit(nearbySearchRepository.searchCategory(it))
            }
        }
        .asLiveData()

    val nearBusStopsSearchParam = MutableStateFlow<CategorySearchParam?>(null)
    /**
     * Unlike the category search, this emits nothing for null and has no Loading state, so
     * observers only ever see finished results.
     */
    val nearBusStopsSearchResult: LiveData<NearbySearchResult> = nearBusStopsSearchParam
        .flatMapLatest {
            flow {
                if (it == null) return@flow
                emit(nearbySearchRepository.searchCategory(it))
            }
        }
        .asLiveData()

    val locationFlow = MutableStateFlow(DoppelLatLng.ZERO)
    /**
     * The ZERO start value is skipped. Each new location queries places within a 2000 radius and
     * drops empty lists. Errors are swallowed per request, so one failed request yields no item
     * instead of ending the stream.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val recommendedPlaces = locationFlow
        .filter { it != DoppelLatLng.ZERO }
        .flatMapLatest {
            // longitude, latitude and a 2000 radius
            flowOf { doppelApiRepository.dataSource.getCmsPublicPlaces(PlacesRequest(null, it.longitude, it.latitude, 2000)).places }.catch { }
        }
        .filter { it.isNotEmpty() }.catch { }

    val bikeStationInfo = MutableLiveData<BikeStation?>()
    val bikeStationInfoLive = bikeStationInfo

    val isKickboardCategory = MutableLiveData(false)
    val isKickboardCategoryLive = isKickboardCategory

    private val kickboardBrands = MutableLiveData<List<KickboardBrand>?>()
    val kickboardBrandsLive = kickboardBrands

    private val refreshCount = MutableLiveData(0)
    override fun getLiveData(): MutableLiveData<Int> = refreshCount
    /**
     * The coroutine runs on viewModelScope's main dispatcher, so setting value directly is
     * allowed. A null count is treated as 0, so the first refresh moves 0 to 1.
     */
    override fun refresh() {
        viewModelScope.launch { refreshCount.value = (refreshCount.value ?: 0) + 1 }
    }

    val searchLevel = MutableLiveData(5)
    val searchLevelLive = searchLevel

    /**
     * Returns with nothing changed if location, radius or category is null. Otherwise it records
     * the selection, sets the kickboard flag from the category's name, and builds a parameter
     * whose byMyLocation comes from location.first.
     */
    fun searchCategory(
        category: NearbySearchCategory?,
        location: Pair<Boolean, DoppelLatLng?>,
        radius: Int?
    ) {
        val loc = location.second ?: return
        radius ?: return
        category ?: return
        selectedCategory = category
        searchRadius = radius
        isKickboardCategory.postValue(category.name == "킥보드")
        val searchParam = CategorySearchParam(
            latitude = loc.latitude,
            longitude = loc.longitude,
            radius = radius,
            byMyLocation = location.first,
            category = category
        )
        // Assigning this value is what starts the categorySearchResult pipeline and cancels any
        // search still running.
        categorySearchParamFlow.value = searchParam
    }

    /**
     * Each call launches its own coroutine without cancelling earlier ones, so if calls overlap,
     * whichever finishes last sets bikeStationInfo.
     */
    fun getBikeStationInfo(id: String) {
        viewModelScope.launch {
            bikeStationInfo.postValue(ApiFactory.createApi().getBikeStation(id))
        }
    }

    fun getKickboardBrands() {
        viewModelScope.launch {
            // Cached repository brands are preferred; the API is only queried when none are held.
            kickboardBrands.postValue(nearbySearchRepository.kickboardBrands ?: ApiFactory.createApi().getKickboardBrands())
        }
    }
}
