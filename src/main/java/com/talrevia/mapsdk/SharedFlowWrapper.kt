/*
 * Exposes a MutableSharedFlow as a SharedFlow by delegation and adds the CancellableFlow and
 * FusibleFlow types. The job argument is dropped.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

@OptIn(InternalCoroutinesApi::class)
class SharedFlowWrapper<T>(
    val flow: MutableSharedFlow<T>,
    @Suppress("UNUSED_PARAMETER") job: JobHandle?
) : SharedFlow<T> by flow, CancellableFlow<T>, FusibleFlow<T> {

    /**
     * Collecting a shared flow never completes normally, hence the Nothing return type.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)

    /**
     * Operator fusion goes to fuseSharedFlow with the requested context, capacity and overflow
     * policy.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> = fuseSharedFlow(context, capacity, onBufferOverflow)
}
