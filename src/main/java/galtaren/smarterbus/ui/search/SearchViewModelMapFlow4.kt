package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each state from SpecialFilterIsInstance1Flow has any bus stops.
 */
internal class SearchViewModelMapFlow4(val upstream: Flow<SearchUiState.Success>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchViewModelMapFlow4Collector(collector))
    }
}
