/*
 * Maps each incoming string to whether it has any characters, so "" gives false and any other
 * string gives true.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap2Collector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(value.isNotEmpty())
    }
}
