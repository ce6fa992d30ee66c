/*
 * Flow subclass of b built around a source flow; each override below works on c0 directly.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.a
import kotlinx.coroutines.flow.internal.b

internal class BufferedFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -3: 채널 버퍼를 따로 지정하지 않음
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : b<T, T>(capacity, context, onBufferOverflow, flow) {
    /**
     * Returns a new BufferedFlow over c0 using the given context, capacity and overflow policy,
     * leaving this one as is.
     */
    override fun h(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): a<T> {
        return BufferedFlow(c0, context, capacity, onBufferOverflow)
    }

    override fun i(): Flow<T> {
        return c0
    }

    /**
     * Sends every value of c0 straight into collector.
     */
    override suspend fun k(collector: FlowCollector<T>) {
        c0.collect(collector)
    }
}
