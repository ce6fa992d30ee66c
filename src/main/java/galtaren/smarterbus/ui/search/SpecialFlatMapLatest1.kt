/*
 * Turns one search type and keyword pair into a stream of search UI states. It builds one flow for
 * routes and one for stops, combines them, and emits every combined result to the given collector.
 * A keyword search yields a single list through flowOf, while history flows can keep emitting.
 * invoke suspends for as long as the combined flow runs.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.domain.pref.entity.SearchType

internal class SpecialFlatMapLatest1(
    private val viewModel: SearchViewModel,
) {
    public suspend operator fun invoke(
        collector: FlowCollector<SearchUiState>,
        value: Pair<SearchType, String>,
    ) {
        val (type, keyword) = value
        // An empty keyword skips the search calls and uses searchHistoryDataSource's flows instead.
        val hasKeyword = keyword.length > 0
        // Only the list matching the search type is filled; the other one stays empty
        val routes: Flow<List<BusRouteItem>> = when (type) {
            SearchType.ROUTE -> {
                if (hasKeyword) {
                    // The search runs here, when invoke builds the flow and not when it is
                    // collected; flowOf then emits that one result.
                    flowOf(viewModel.searchRepository.searchResultDataSource.data.bus().searchBusRoute(keyword))
                } else {
                    viewModel.searchRepository.searchHistoryDataSource.busRoutesFlow
                }
            }

            SearchType.BUS_STOP -> {
                flowOf(emptyList<BusRouteItem>())
            }
        }
        val stops: Flow<List<BusStopItem>> = when (type) {
            SearchType.ROUTE -> {
                flowOf(emptyList<BusStopItem>())
            }

            SearchType.BUS_STOP -> {
                if (hasKeyword) {
                    flowOf(viewModel.searchRepository.searchResultDataSource.data.bus().searchBusStop(keyword))
                } else {
                    viewModel.searchRepository.searchHistoryDataSource.busStopsFlow
                }
            }
        }
        // combine first emits once both flows have produced a value, then again whenever either
        // one does. SearchViewModelUiState41's invoke, holding hasKeyword, type and keyword, turns
        // each pair of lists into a state.
        collector.emitAll(
            combine(
                routes,
                stops,
                SearchViewModelUiState41(hasKeyword, type, keyword)::invoke,
            )
        )
    }
}
