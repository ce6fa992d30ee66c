/*
 * Checks the type of each incoming value and forwards only SearchUiState.Success instances,
 * smart-cast, to the wrapped collector; any other value, null included, is dropped.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterIsInstance1Collector(
    private val collector: FlowCollector<SearchUiState.Success>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SearchUiState.Success) {
            collector.emit(value)
        }
    }
}
