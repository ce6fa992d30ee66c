/*
 * Exposes the search UI state flow as a Boolean flow: each collection subscribes upstream through
 * a SearchViewModelMapFlow2Collector wrapping the downstream collector.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SearchViewModelMapFlow2(val upstream: StateFlow<SearchUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchViewModelMapFlow2Collector(collector))
    }
}
