/*
 * Represents the search screen as either loading, with no data, or loaded, with the search mode
 * flag, search type, keyword, and route and bus-stop lists.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.domain.pref.entity.SearchType

internal sealed interface SearchUiState {

    data object Loading : SearchUiState

    data class Success(
        val isSearchMode : Boolean,
        val searchType : SearchType,
        val keyword : String,
        val routes : List<BusRouteItem>,
        val busStops : List<BusStopItem>
    ) : SearchUiState
}
