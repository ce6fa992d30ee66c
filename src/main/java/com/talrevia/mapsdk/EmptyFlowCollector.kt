/*
 * Flow collector that accepts every emitted value and discards it.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.flow.FlowCollector

object EmptyFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        /* empty */
    }
}
