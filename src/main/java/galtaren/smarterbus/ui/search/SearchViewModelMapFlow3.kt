package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each state from SpecialFilterIsInstance2Flow has any routes.
 */
internal class SearchViewModelMapFlow3(val upstream: Flow<SearchUiState.Success>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchViewModelMapFlow3Collector(collector))
    }
}
