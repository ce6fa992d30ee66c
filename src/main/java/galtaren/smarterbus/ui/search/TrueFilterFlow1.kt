/*
 * Each collect call collects the upstream afresh through a FirstTrueFilterCollector, so collectors
 * receive only its true values, in upstream order.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstTrueFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FirstTrueFilterCollector(collector))
    }
}
