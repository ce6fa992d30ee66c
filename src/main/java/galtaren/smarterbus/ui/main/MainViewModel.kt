package galtaren.smarterbus.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.CityIdComparator
import com.talrevia.mapsdk.FavoriteRepositoryWrapper
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FAVORITE_VIEW_TYPE_CARD
import galtaren.smarterbus.data.FAVORITE_VIEW_TYPE_HEADER
import galtaren.smarterbus.data.FAVORITE_VIEW_TYPE_LIST
import galtaren.smarterbus.data.FavoriteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    val preferenceUsecase: PreferenceRepositoryWrapper,
    val favoriteRepository: FavoriteRepositoryWrapper,
    val gyeonggiLocalBusArrivalRepository: GyeonggiBusArrivalRepository
) : ViewModel() {
    /**
     * The layout the home list uses (MainFragment swaps the card or list adapter on each value).
     */
    val favoriteUiType = MutableStateFlow(MainFavoriteUiType.CARD)

    /**
     * Home edit's "지역별로 묶어 보기": the rows grouped by city, each city under a header row.
     */
    val favoriteGroupByCity = MutableStateFlow(false)

    /**
     * Bumped on each favorite change; MainFragment rebinds the whole list on every new value.
     */
    val favoriteItems = MutableStateFlow(0L)

    val refreshing = MutableStateFlow(false)

    /**
     * The rows on screen and who reported them (the user's scroll or the screen itself).
     */
    val visibleRangeState = MutableStateFlow(VisibleRangeUpdate(IntRange.EMPTY, VisibleRangeSource.SYSTEM))

    private var rangeReset = false

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    fun setRangeReset(reset: Boolean) {
        rangeReset = reset
    }

    fun onFavoriteChanged(edited: Boolean) {
        favoriteItems.value = favoriteItems.value + 1
    }

    /**
     * The rows the home list shows, made by loadFavorites for the current layout type.
     */
    val favoriteList = MutableStateFlow<List<FavoriteItem>>(emptyList())

    /**
     * Reads the user's favorites (home order), resolves them against the bus database, publishes
     * their rows and, with poll, starts the arrival polling of the route-at-stop favorites; each
     * answer bumps favoriteItems so the list rebinds with the new arrival times.
     */
    fun loadFavorites(data: Data, poll: Boolean = true) {
        val favorites = data.work().favoriteList() ?: emptyList()
        val items = data.favorite().getFavoriteAndHistoryItemList(favorites)
        favoriteList.value = favoriteRows(favorites, items, favoriteUiType.value, data.bus(), favoriteGroupByCity.value)
        if (!poll) return
        data.bus().startGetFavoriteArriveInfo(object : BusData.GetArriveInfoListener {
            override fun onComplete(favoriteItems: List<FavoriteAndHistoryItem>) {
                onFavoriteChanged(false)
            }
        }, items, true)
    }

    companion object {
        /**
         * One row per favorite, in the order given. Cards: each favorite its own card. List: the
         * route-at-stop favorites (type 2) of one stop share the row of the first of them, which
         * lists their routes. Grouped by city: the rows by city id, each city's rows in their order
         * under a header row with the city's name.
         */
        fun favoriteRows(
            favorites: List<WorkFavoriteItem>,
            items: List<FavoriteAndHistoryItem>,
            uiType: MainFavoriteUiType,
            busData: BusData?,
            groupByCity: Boolean
        ): List<FavoriteItem> {
            val viewType = if (uiType == MainFavoriteUiType.LIST) FAVORITE_VIEW_TYPE_LIST else FAVORITE_VIEW_TYPE_CARD
            val rows = ArrayList<MutableList<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>>>()
            val stopRows = HashMap<String, MutableList<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>>>()
            for (i in favorites.indices) {
                val favorite = favorites[i]
                val pair = Pair(favorite, items[i])
                val stopKey = favorite.city.toString() + "_" + favorite.typeID3 + "_" + favorite.typeID4
                val shared = if (viewType == FAVORITE_VIEW_TYPE_LIST && favorite.type == 2) stopRows[stopKey] else null
                if (shared != null) {
                    shared.add(pair)
                } else {
                    val row = mutableListOf(pair)
                    rows.add(row)
                    if (favorite.type == 2) stopRows[stopKey] = row
                }
            }
            val favoriteItems = rows.map {
                val city = it.first().first.city
                FavoriteItem(viewType, city, busData?.getCityKoName(city), it)
            }
            if (!groupByCity) return favoriteItems
            val grouped = ArrayList<FavoriteItem>()
            for (item in favoriteItems.sortedWith(CityIdComparator())) {
                if (grouped.lastOrNull()?.cityId != item.cityId) {
                    grouped.add(FavoriteItem(FAVORITE_VIEW_TYPE_HEADER, item.cityId, item.cityKoName))
                }
                grouped.add(item)
            }
            return grouped
        }
    }

    data class VisibleRangeUpdate(val range: IntRange, val source: VisibleRangeSource)

    enum class VisibleRangeSource { SYSTEM, USER_SCROLL }

    // Records in the preferences that favorites have been added once the FAVORITE table holds any row
    fun setFavoriteExists() {
        viewModelScope.launch {
            // EXISTS always yields one row holding 0 or 1; use closes the cursor even if the read
            // throws.
            val exists = favoriteRepository.dataSource.db.rawQuery("SELECT EXISTS (SELECT 1 FROM FAVORITE)", null).use { cursor ->
                cursor.moveToFirst() && cursor.getInt(0) == 1
            }
            // An empty table leaves the flag as it was, so it is set here but never cleared.
            if (exists) {
                preferenceUsecase.deletePreference("favorites_ever_been_added")
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the Gyeonggi arrival repository when this ViewModel is destroyed.
        gyeonggiLocalBusArrivalRepository.clear()
    }
}
