package galtaren.smarterbus.ui.search

import android.annotation.SuppressLint
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.orFalse
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.SearchRepositoryImpl
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import galtaren.smarterbus.core.Common
import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType
import galtaren.smarterbus.domain.pref.entity.SearchType

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val preferenceUsecase: PreferenceRepositoryWrapper,
    internal val searchRepository: SearchRepositoryImpl
) : ViewModel() {

    private val _actions = MutableSharedFlow<SearchAction>()
    internal val actions: SharedFlow<SearchAction> = _actions.asSharedFlow()

    /**
     * The stored "search_type" int; nothing stored reads as ROUTE, and an int that matches no
     * SearchType falls back to ROUTE (SpecialMap1Collector).
     */
    private val searchTypeState: Flow<SearchType> = SpecialMap1Flow(
        preferenceUsecase.repository.dataSource.pref.dataStore.data
            .map { it[intPreferencesKey("search_type")] ?: SearchType.ROUTE.value }
    )

    val queryState = MutableStateFlow("")

    /**
     * flatMapLatest drops the running search whenever the search type or the query changes, so
     * late results from an old query never reach uiState.
     */
    internal val uiState: StateFlow<SearchUiState> = combine(searchTypeState, queryState) { type, query ->
        SearchViewModelUiState3(type, query)
    }.flatMapLatest { value ->
        flow { SpecialFlatMapLatest1(this@SearchViewModel)(this, value) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, SearchUiState.Loading)

    /**
     * 즐겨찾기 추가 기록 정보
     */
    private val favoritesEverAdded: Flow<Boolean> =
        PreferenceRepositoryWrapper.observeBoolean(preferenceUsecase, "favorites_ever_been_added")

    /**
     * 돋보기 툴팁 확인 기록
     */
    private val searchTooltipShown = PreferenceRepositoryWrapper.observeBoolean(preferenceUsecase, FavoriteTooltipType.SEARCH.value)

    /**
     * 정류장 검색 시 노선 tip 기록
     */
    private val selectRouteTooltipShown = PreferenceRepositoryWrapper.observeBoolean(preferenceUsecase, FavoriteTooltipType.SELECT_ROUTE.value)

    /**
     * 노선 검색 시 정류장 tip 기록
     */
    private val selectBusStopTooltipShown = PreferenceRepositoryWrapper.observeBoolean(preferenceUsecase, FavoriteTooltipType.SELECT_BUS_STOP.value)

    /**
     * The search screen sets it to its searchMode argument; while true no tooltip shows.
     */
    val tooltipVisibleState = MutableStateFlow(false)

    /**
     * 돋보기 툴 팁 노출여부. The flag is written as soon as it is shown, so it shows once.
     */
    val shouldShowSearchTooltip: Flow<Boolean> = FirstTrueFilterFlow(
        combine(searchTooltipShown, tooltipVisibleState, favoritesEverAdded, ::combineSearchTooltip)
    ).onEach { hideSearchTooltip(it) }

    /**
     * 정류장 검색 시 노선 tip: stop tab, no keyword, and recent stops to pick from.
     */
    val shouldShowSelectRouteTooltip: Flow<Boolean> = SpecialFilter3Flow(
        combine(
            selectRouteTooltipShown,
            tooltipVisibleState,
            favoritesEverAdded,
            SpecialFilterIsInstance1Flow(uiState).map { it.searchType == SearchType.BUS_STOP && it.keyword.isEmpty() },
            SearchViewModelMapFlow4(SpecialFilterIsInstance1Flow(uiState)),
            ::combineSelectRouteTooltip
        )
    ).onEach { hideSelectRouteTooltip(it) }

    /**
     * 노선 검색 시 정류장 tip: route tab, no keyword, and recent routes to pick from.
     */
    val shouldShowSelectBusStopTooltip: Flow<Boolean> = SecondTrueFilterFlow(
        combine(
            selectBusStopTooltipShown,
            tooltipVisibleState,
            favoritesEverAdded,
            SpecialFilterIsInstance2Flow(uiState).map { it.searchType == SearchType.ROUTE && it.keyword.isEmpty() },
            SearchViewModelMapFlow3(SpecialFilterIsInstance2Flow(uiState)),
            ::combineSelectBusStopTooltip
        )
    ).onEach { hideSelectBusStopTooltip(it) }

    /**
     * True while the list shows search results (a keyword is typed) rather than the recent list.
     */
    fun isExpanded(): Boolean {
        return ((uiState.value as? SearchUiState.Success)?.isSearchMode).orFalse()
    }

    fun selectSearchType(searchType: SearchType) {
        // Taps are ignored until uiState is Success.
        val successState = uiState.value as? SearchUiState.Success ?: return

        // Choosing the type that is already active scrolls to top instead of reloading.
        if (searchType == successState.searchType) {
            viewModelScope.launch {
                _actions.emit(SearchAction.ScrollToTop)
            }
            return
        }

        when (searchType) {
            SearchType.ROUTE -> AnalyticsLogger.logEvent("Search", "버스 검색")
            SearchType.BUS_STOP -> AnalyticsLogger.logEvent("Search", "정류장 검색")
        }
        // Only the preference is written; uiState picks up the change through the search_type flow.
        viewModelScope.launch {
            saveSearchType(searchType)
        }
    }

    /**
     * Records a tapped search result in HISTORY (route rows fill arrID/staOrder/direction, stop
     * rows apiId/arsId/desc), keeps the latest 20 rows per type and reloads that recent list.
     */
    @SuppressLint("Range")
    fun addHistory(
        localInfodId: String?,
        type: Int,
        arrID: String?,
        staOrder: String?,
        apiId: String?,
        arsId: String?,
        gpsXy: String,
        name: String?,
        desc: String?,
        direction: String?
    ) {
        viewModelScope.launch {
            val history = searchRepository.searchHistoryDataSource
            // localInfodId is compared with the cityId column. If the query returns null, nothing
            // is stored.
            val cityCursor = history.busDb.rawQuery("SELECT * FROM City WHERE cityId=?", arrayOf(localInfodId))
                ?: return@launch
            if (cityCursor.moveToNext()) {
                val city = cityCursor.getInt(cityCursor.getColumnIndex("cityId"))
                // A null staOrder becomes "0" in both the lookup and the insert, so repeated saves
                // of the same entry still match.
                val typeId2 = staOrder ?: "0"
                val typeId = arrID.toString()
                val typeId3 = apiId.toString()
                val typeId4 = arsId.toString()
                val historyDb = history.localDb

                // 도시에 따라 temp1 또는 NICKNAME 까지 같아야 같은 기록으로 본다
                val selection = "SELECT * FROM HISTORY WHERE type=$type AND city=$city AND typeId=? AND typeID2=? AND typeID3=? AND typeID4=?"
                val existing = when (city) {
                    Common.CITY_BU_SAN._cityId -> historyDb.rawQuery("$selection AND temp1=?", arrayOf(typeId, typeId2, typeId3, typeId4, desc.toString()))
                    Common.CITY_GU_MI._cityId -> historyDb.rawQuery("$selection AND NICKNAME=?", arrayOf(typeId, typeId2, typeId3, typeId4, name.toString()))
                    else -> historyDb.rawQuery(selection, arrayOf(typeId, typeId2, typeId3, typeId4))
                }
                // An existing match is left untouched, so its _id and place in the trim order stay
                // the same.
                if (existing.count == 0) {
                    historyDb.execSQL(
                        "INSERT INTO HISTORY(city,type,typeID,typeID2,typeID3,typeID4,color,NICKNAME,NICKNAME2,temp1,temp2) VALUES($city,$type,?,?,?,?,?,?,?,?,?)",
                        arrayOf<Any>(typeId, typeId2, typeId3, typeId4, gpsXy, name.toString(), "", desc.toString(), direction.toString())
                    )
                }
                existing.close()

                // 같은 type 의 기록은 최근 20개까지만 남긴다
                val typeQuery = "SELECT * FROM HISTORY WHERE type=$type ORDER BY _id ASC"
                var typeCursor = historyDb.rawQuery(typeQuery, null)
                while (typeCursor.count > 20) {
                    if (typeCursor.moveToFirst()) {
                        historyDb.execSQL("DELETE FROM HISTORY WHERE type=$type AND _id=${typeCursor.getInt(0)}")
                    }
                    typeCursor.close()
                    typeCursor = historyDb.rawQuery(typeQuery, null)
                }
                typeCursor.close()

                // Only the list of this type is reloaded.
                if (type == SearchType.ROUTE.value) {
                    history.busRoutesFlow.value = history.loadBusRouteHistory()
                } else {
                    history.busStopsFlow.value = history.loadBusStopHistory()
                }
            }
            cityCursor.close()
        }
    }

    fun deleteHistory(id: Int) {
        // The type of the deleted row is not known here, so both lists are reloaded.
        viewModelScope.launch {
            val history = searchRepository.searchHistoryDataSource
            history.localDb.execSQL("DELETE FROM HISTORY WHERE _id=$id")
            history.busRoutesFlow.value = history.loadBusRouteHistory()
            history.busStopsFlow.value = history.loadBusStopHistory()
        }
    }
}
