/*
 * Gives a StateFlow of search states a Success-only view: each collect wraps the downstream
 * collector in SpecialFilterIsInstance1Collector and collects the source through it.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows source to SearchUiState.Success values; all other emissions are skipped.
 */
internal class SpecialFilterIsInstance1Flow(
    private val source: StateFlow<SearchUiState>,
) : Flow<SearchUiState.Success> {
    /**
     * A StateFlow delivers its current value first, so a Success state already present reaches the
     * collector at once; this call never returns normally and suspends until cancelled.
     */
    override suspend fun collect(collector: FlowCollector<SearchUiState.Success>) {
        source.collect(
            SpecialFilterIsInstance1Collector(
                collector = collector,
            )
        )
    }
}
