package galtaren.smarterbus.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.orFalse
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.jh4
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.vf0
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType
import galtaren.smarterbus.domain.pref.entity.SearchType

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val preferenceUsecase: PreferenceRepositoryWrapper,
    private val searchRepository: jh4
) : ViewModel() {

    private val _actions = MutableSharedFlow<SearchAction>()
    val actions = _actions.asSharedFlow()

    /**
     * A stored int that matches no SearchType becomes null, which uiState shows as Loading. ROUTE
     * is only the value before the preference is read.
     */
    private val searchTypeState: StateFlow<SearchType?> = preferenceUsecase.a.a.a_4
        .getInt("search_type")
        .map { value -> SearchType.values().firstOrNull { it.value == value } }
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchType.ROUTE)

    val queryState = MutableStateFlow("")
    private val isQueryEmpty: Flow<Boolean> = queryState.map { it.isEmpty() }
    /**
     * flatMapLatest drops in-flight requests whenever the search type or the query changes, so
     * late results from an old query never reach uiState.
     */
    val uiState: StateFlow<SearchUiState> = searchTypeState.combine(queryState) { searchType, query ->
        searchType to query
    }.flatMapLatest { (searchType, query) ->
        if (searchType == null) return@flatMapLatest flowOf(SearchUiState.Loading)

        val searchCurrentAction = CurrentCityNameRequest

        val initialAction = when (searchType) {
            SearchType.ROUTE -> GetRecentBusStopsRequest
            SearchType.BUS_STOP -> GetRecentBusRoutesRequest
        }

        // Queries under 2 characters, including the empty one, run no user search; only the recent
        // list and the current city name load.
        val actionFlow = if (query.length < 2) {
            combine(
                flowOf(initialAction),
                flowOf(searchCurrentAction)
            ) { a, b -> listOf(a, b) }
        } else {
            combine(
                flowOf(SearchUserAction(query)),
                flowOf(initialAction),
                flowOf(searchCurrentAction)
            ) { a, b, c -> listOf(a, b, c) }
        }
        // flatMapMerge runs every request at once, so results arrive in any order; scan folds each
        // into the running Success state, changing only its own field. The first emission is a
        // Success holding just searchType.
        actionFlow.flatMapMerge {
            it.process(searchType, searchRepository)
        }.scan(SearchUiState.Success(searchType = searchType)) { acc, value ->
            when (value) {
                is RecentBusStopAction -> acc.copy(searchType = searchType, recentBusStop = value)
                is RecentBusRouteAction -> acc.copy(searchType = searchType, recentBusRoute = value)
                is SearchUserAction -> acc.copy(searchType = searchType, userSearch = value)
                is CurrentCityAction -> acc.copy(searchType = searchType, currentCityName = value.name)
            }
        }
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
     * 즐겨찾기 추가 후 처음 홈 화면에 진입 시  true
     */
    val tooltipVisibleState = MutableStateFlow(false)

    /**
     * 돋보기 툴 팁 노출여부
     */
    val shouldShowSearchTooltip: Flow<Boolean> = combine(
        favoritesEverAdded,
        searchTooltipShown,
        tooltipVisibleState
    ) { everAdded, tooltipShown, visible ->
        everAdded && !tooltipShown && !visible
    }.filter { show ->
        show
    }.onEach {
        // The flag is written right after the action so the tooltip is shown once. These flows do
        // nothing unless the screen collects them.
        _actions.emit(SearchAction.ShowSearchTooltip(show = it))
        preferenceUsecase.a.a.a_4.putBoolean(FavoriteTooltipType.SEARCH.value, true)
    }

    /**
     * 정류장 검색 시 swipe tip 노출 여부
     */
    val shouldShowSelectRouteTooltip: Flow<Boolean> = combine(
        favoritesEverAdded,
        selectRouteTooltipShown,
        tooltipVisibleState,
        isQueryEmpty,
        uiState.filterIsInstance<SearchUiState.Success>().map { it }
    ) { everAdded, busStopShown, visible, queryEmpty, uiState ->
        everAdded && !busStopShown && !visible && uiState.searchType == SearchType.BUS_STOP &&
                uiState.recentBusStop.isNotEmpty() && queryEmpty
    }.filter { show ->
        show
    }.onEach {
        _actions.emit(SearchAction.ShowSelectRouteTooltip(show = it))
        preferenceUsecase.a.a.a_4.putBoolean(FavoriteTooltipType.SELECT_ROUTE.value, true)
    }

    /**
     * 노선 검색 시 swipe tip 노출
     */
    val shouldShowSelectBusStopTooltip: Flow<Boolean> = combine(
        favoritesEverAdded,
        selectBusStopTooltipShown,
        tooltipVisibleState,
        isQueryEmpty,
        uiState.filterIsInstance<SearchUiState.Success>().map { it }
    ) { everAdded, busRouteShown, visible, queryEmpty, uiState ->
        everAdded && !busRouteShown && !visible && uiState.searchType == SearchType.ROUTE &&
                uiState.recentBusRoute.isNotEmpty() && queryEmpty
    }.filter { show ->
        show
    }.onEach {
        _actions.emit(SearchAction.ShowSelectBusStopTooltip(show = it))
        preferenceUsecase.a.a.a_4.putBoolean(FavoriteTooltipType.SELECT_BUS_STOP.value, true)
    }


    fun isExpanded(): Boolean {
        return ((uiState.value as? SearchUiState.Success)?.isSearch).orFalse()
    }

    fun selectSearchType(searchType: SearchType) {
        // Taps are ignored until uiState is Success with a known type.
        val successState = uiState.value as? SearchUiState.Success ?: return
        val currentType = successState.searchType ?: return

        // Choosing the type that is already active scrolls to top instead of reloading.
        if (searchType == currentType) {
            viewModelScope.launch {
                _actions.emit(SearchAction.ScrollToTop)
            }
            return
        }

        when (searchType) {
            SearchType.ROUTE -> {
                AnalyticsLogger.logEvent("Search", "버스 검색")
                setSearchType(searchType)
            }

            SearchType.BUS_STOP -> {
                AnalyticsLogger.logEvent("Search", "정류장 검색")
                setSearchType(searchType)
            }
        }
    }

    /**
     * Only the preference is written; uiState picks up the change through the search_type flow.
     */
    private fun setSearchType(searchType: SearchType) {
        viewModelScope.launch {
            preferenceUsecase.a.a.a_4.putInt("search_type", searchType.value)
        }
    }

    fun addHistory(
        cityName: String,
        typeId: Int,
        apiId: String,
        apiId2: String?,
        apiId3: String,
        apiId4: String,
        color: String?,
        nickName: String,
        nickName2: String,
        temp1: String,
        temp2: String
    ) {
        viewModelScope.launch {
            val history = searchRepository.b
            // cityName is compared with the cityId column. If the query returns null, nothing is
            // stored.
            val cityCursor = history.a.rawQuery("SELECT * FROM City WHERE cityId=?", arrayOf(cityName))
                ?: return@launch
            if (cityCursor.moveToNext()) {
                val city = cityCursor.getInt(cityCursor.getColumnIndex("cityId"))
                // A null apiId2 becomes "0" in both the lookup and the insert, so repeated saves
                // of the same entry still match.
                val typeId2 = apiId2 ?: "0"
                val historyDb = history.b

                // 도시에 따라 temp1 또는 NICKNAME 까지 같아야 같은 기록으로 본다
                val selection = "SELECT * FROM HISTORY WHERE type=$typeId AND city=$city AND typeId=? AND typeID2=? AND typeID3=? AND typeID4=?"
                // For these two cities, temp1 or NICKNAME must also match before a row counts as
                // the same record.
                val existing = when (city) {
                    vf0.s.b -> historyDb.rawQuery("$selection AND temp1=?", arrayOf(apiId, typeId2, apiId3, apiId4, temp1))
                    vf0.x.b -> historyDb.rawQuery("$selection AND NICKNAME=?", arrayOf(apiId, typeId2, apiId3, apiId4, nickName))
                    else -> historyDb.rawQuery(selection, arrayOf(apiId, typeId2, apiId3, apiId4))
                }
                // An existing match is left untouched, so its _id and place in the trim order stay
                // the same.
                if (existing.count == 0) {
                    historyDb.execSQL(
                        "INSERT INTO HISTORY(city,type,typeID,typeID2,typeID3,typeID4,color,NICKNAME,NICKNAME2,temp1,temp2) VALUES($city,$typeId,?,?,?,?,?,?,?,?,?)",
                        arrayOf<Any>(apiId, typeId2, apiId3, apiId4, color.toString(), nickName, nickName2, temp1, temp2)
                    )
                }
                existing.close()

                // 같은 type 의 기록은 최근 20개까지만 남긴다
                val typeQuery = "SELECT * FROM HISTORY WHERE type=$typeId ORDER BY _id ASC"
                var typeCursor = historyDb.rawQuery(typeQuery, null)
                // Rows are removed one at a time, lowest _id first, re-querying after each delete
                // until at most 20 remain. For example, 22 rows of one type take two passes.
                while (typeCursor.count > 20) {
                    if (typeCursor.moveToFirst()) {
                        historyDb.execSQL("DELETE FROM HISTORY WHERE type=$typeId AND _id=${typeCursor.getInt(0)}")
                    }
                    typeCursor.close()
                    typeCursor = historyDb.rawQuery(typeQuery, null)
                }
                typeCursor.close()

                // Only the list for this typeId is reloaded.
                if (typeId == SearchType.ROUTE.value) {
                    history.c.value = history.c()
                } else {
                    history.d.value = history.b()
                }
            }
            cityCursor.close()
        }
    }

    fun deleteHistory(id: Int) {
        // The type of the deleted row is not known here, so both lists are reloaded.
        viewModelScope.launch {
            val history = searchRepository.b
            history.b.execSQL("DELETE FROM HISTORY WHERE _id=$id")
            history.c.value = history.c()
            history.d.value = history.b()
        }
    }
}
