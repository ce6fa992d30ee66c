/*
 * Passes only true values on to the wrapped collector and drops every false emission without a
 * trace.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilter3Collector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
