/*
 * Turns each upstream value into true when its bus stop list is non-empty, and emits that Boolean
 * downstream.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.FlowCollector

class SearchViewModelMapFlow4Collector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a SearchUiState.Success fails this cast.
        val hasBusStops: Boolean = (value as SearchUiState.Success).busStops.isNotEmpty()
        downstream.emit(hasBusStops)
    }
}
