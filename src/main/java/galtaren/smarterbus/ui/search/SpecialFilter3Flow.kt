/*
 * Filters an upstream Boolean flow down to its true values by collecting upstream through a new
 * SpecialFilter3Collector for each downstream collector.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilter3Flow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            SpecialFilter3Collector(
                collector = collector,
            )
        )
    }
}
