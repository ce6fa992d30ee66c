/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher that also handles delays and
 * timeouts. If the executor is a ScheduledExecutorService, delays and timeouts are scheduled on
 * it. Otherwise they are passed to kotlinx.coroutines.i.g0. When the executor rejects work, the
 * context's Job is cancelled with a cause that wraps the RejectedExecutionException, and then a
 * fallback path is taken.
 */
package com.talrevia.mapsdk

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

public class ExecutorDispatcher(
    public override val executor: Executor,
) : kotlinx.coroutines.ExecutorCoroutineDispatcher(), Delay {
    /**
     * Best effort: on a ScheduledThreadPoolExecutor this turns on remove-on-cancel through
     * reflection. If the method is missing, the call is skipped, and runCatching swallows any
     * failure.
     */
    init {
        runCatching {
            (executor as? ScheduledThreadPoolExecutor)?.apply {
                RemoveOnCancelPolicyHolder.removeOnCancelPolicyMethod?.invoke(this, true) // remove on cancel
            }
        }
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            // The Job is cancelled first, and the rejected block is then still handed to
            // AppDispatchers.io.
            val cause = CancellationExceptionFactory.create("The task was rejected", e)
            context[Job]?.cancel(cause)
            AppDispatchers.io.dispatch(context, block)
        }
    }

    /**
     * Equality and hashCode both use the executor's identity, so they stay consistent with each
     * other.
     */
    override fun equals(other: Any?): Boolean {
        return other is ExecutorDispatcher && other.executor === executor
    }

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: kotlinx.coroutines.d<Unit>) {
        var future = (executor as? ScheduledExecutorService)?.let {
            val runnable = ResumeRunnable(this, continuation)
            try {
                it.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cause = CancellationExceptionFactory.create("The task was rejected", e)
                continuation.d0[Job]?.cancel(cause)
                return@let null
            }
        }
        // A rejected schedule makes let yield null, so the delay takes the same path as an
        // executor that cannot schedule.
        if (future != null) {
            continuation.s(FutureCancelHandler(future))
        } else {
            kotlinx.coroutines.i.g0.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }

    override fun invokeOnTimeout(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = (executor as? ScheduledExecutorService)?.let {
            try {
                it.schedule(block, time, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cause = CancellationExceptionFactory.create("The task was rejected", e)
                context[Job]?.cancel(cause)
                return@let null
            }
        }
        if (future != null) return ScheduledFutureDisposableHandle(future)
        return kotlinx.coroutines.i.g0.invokeOnTimeout(time, block, context)
    }

    override fun toString(): String = executor.toString()

}
