/*
 * Passes only true values on to the wrapped collector and drops every false, so downstream never
 * sees false.
 */
package galtaren.smarterbus.ui.search

import kotlinx.coroutines.flow.FlowCollector

internal class FirstTrueFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
