package galtaren.smarterbus.ui.search

import com.talrevia.mapsdk.ky3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows source.Z to SearchUiState.Success values; all other emissions are skipped.
 */
class SpecialFilterIsInstance2Flow(
    private val source: ky3,
) : Flow<SearchUiState.Success> {
    override suspend fun collect(collector: FlowCollector<SearchUiState.Success>) {
        source.Z.collect(
            SpecialFilterIsInstance2Collector(
                collector = collector,
            )
        )
    }
}
