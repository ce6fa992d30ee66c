/*
 * Each collect call collects the upstream afresh through a SecondTrueFilterCollector, so
 * collectors receive only its true values, in upstream order.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondTrueFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SecondTrueFilterCollector(collector))
    }
}
