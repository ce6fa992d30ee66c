/*
 * Maps each stored integer to the first SearchType entry whose value field equals it, in
 * declaration order, and forwards that type downstream.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.domain.pref.entity.SearchType

class SpecialMap1Collector(
    private val collector: FlowCollector<SearchType>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Unknown values fall back to ROUTE
        collector.emit(SearchType.entries.firstOrNull {
            it.value == value
        } ?: SearchType.ROUTE)
    }
}
