/*
 * Holds the search mode, type and keyword fixed, then builds a SearchUiState.Success from them and
 * whichever route and bus stop lists each invoke call passes.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.domain.pref.entity.SearchType

internal class SearchViewModelUiState41(
    private val isSearchMode: Boolean,
    private val type: SearchType,
    private val keyword: String
) {
    operator fun invoke(routes: List<BusRouteItem>, busStops: List<BusStopItem>): SearchUiState.Success =
        SearchUiState.Success(isSearchMode, type, keyword, routes, busStops)
}
