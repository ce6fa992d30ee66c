/*
 * Process-wide coroutine dispatcher whose CoroutineScheduler is built once in init from the
 * DispatcherDefaults pool sizes, name and keep-alive; close always throws.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.scheduling.CoroutineScheduler

internal object DefaultDispatcher : SchedulerDispatcher() {
    init {
        scheduler = CoroutineScheduler(
            DispatcherDefaults.corePoolSize,
            DispatcherDefaults.maxPoolSize,
            DispatcherDefaults.schedulerName,
            DispatcherDefaults.idleWorkerKeepAliveNs
        )
    }

    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    @ExperimentalCoroutinesApi
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        Parallelism.requirePositive(parallelism)
        // With a core pool size of 4, a request for 4 or 8 returns this dispatcher, while a
        // request for 2 gets the parent's limited view.
        return if (parallelism >= DispatcherDefaults.corePoolSize) this else super.limitedParallelism(parallelism)
    }

    override fun toString(): String = "Dispatchers.Default"
}
