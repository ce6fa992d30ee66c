package com.talrevia.mapsdk

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Keeps the first emitted value in ref. The AbortFlowException thrown after it has to be caught by
 * the collecting caller.
 */
class FirstElementCollector(
    private val ref: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        // Stops the upstream flow after the first element.
        throw AbortFlowException(this)
    }
}
