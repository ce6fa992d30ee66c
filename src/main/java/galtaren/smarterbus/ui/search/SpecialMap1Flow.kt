/*
 * Converts an upstream Int flow into a SearchType flow by collecting upstream through a new
 * SpecialMap1Collector for each downstream collector; collectors share no state.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.domain.pref.entity.SearchType

class SpecialMap1Flow(
    private val upstream: Flow<Int>,
) : Flow<SearchType> {
    override suspend fun collect(collector: FlowCollector<SearchType>) {
        upstream.collect(
            SpecialMap1Collector(
                collector = collector,
            )
        )
    }
}
