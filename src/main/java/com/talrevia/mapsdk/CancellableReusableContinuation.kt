/*
 * Provides a reusable single-slot hand-off: one coroutine awaits a result, another delivers it
 * with resumeWith or cancel, and either side may go first. The volatile state field is null when
 * empty, holds the suspended awaiter's continuation, or holds a delivered value or Throwable.
 * Every change to it is a compare-and-set through the companion's field updaters. While an awaiter
 * is suspended, a JobCancellationHandler watches its Job so that cancellation resumes it with the
 * cause. After each hand-off the slot goes back to null, so await can run again on the same
 * instance.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CancellableReusableContinuation<T> : Continuation<T> {
    @Volatile
    private var state: Any? = null
    @Volatile
    private var jobCancellationHandler: Any? = null

    /**
     * The failure goes through resumeWith, so with no awaiter it is stored and thrown by the next
     * await. Afterwards the job handler is detached and disposed.
     */
    fun cancel(cause: Throwable) {
        resumeWith(Result.failure(cause))
        val disposableHandler = jobCancellationHandlerUpdater.getAndSet(this, null) as JobCancellationHandler?
        disposableHandler?.dispose()
    }

    suspend fun await(): T {
        // Loops until a compare-and-set wins, because resumeWith or a cancellation handler may
        // change state between the read and the swap.
        return suspendCoroutineUninterceptedOrReturn { uCont: Continuation<T> ->
            while (true) {
                when (val state = state) {
                    null -> {
                        // With an empty slot, the caller parks its continuation and suspends. Job
                        // watching is set up only after it is parked, so a cancellation found now
                        // has an awaiter to resume.
                        if (stateUpdater.compareAndSet(this, null, uCont)) {
                            val job = uCont.context[Job]
                            val handler = jobCancellationHandler as JobCancellationHandler?
                            if (handler?.job != job) {
                                if (job != null) {
                                    val newHandler = JobCancellationHandler(job)
                                    while (true) {
                                        val curHandler = jobCancellationHandler as JobCancellationHandler?
                                        if (curHandler != null && curHandler.job == job) {
                                            newHandler.dispose()
                                            break
                                        } else if (jobCancellationHandlerUpdater.compareAndSet(
                                                this,
                                                curHandler,
                                                newHandler
                                            )
                                        ) {
                                            // The handler for a previous Job is replaced and its
                                            // registration released.
                                            curHandler?.dispose()
                                            break
                                        }
                                    }
                                } else {
                                    // With no Job in the context nothing can cancel the wait, so
                                    // any leftover handler is removed.
                                    val disposableHandler =
                                        jobCancellationHandlerUpdater.getAndSet(this, null) as JobCancellationHandler?
                                    disposableHandler?.dispose()
                                }
                            }

                            return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                        } else if (stateUpdater.get(this) != null) {
                            continue
                        }
                    }

                    else -> {
                        // When resumeWith ran first, the stored outcome is taken and the slot
                        // cleared. A Throwable is rethrown, and any other value is returned
                        // without suspending.
                        if (stateUpdater.compareAndSet(this, state, null)) {
                            if (state is Throwable) {
                                throw state
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                return@suspendCoroutineUninterceptedOrReturn state as T
                            }
                        } else if (stateUpdater.get(this) != state) {
                            continue
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the context of the suspended awaiter. With nobody waiting, it is EmptyCoroutineContext.
     */
    override val context: CoroutineContext
        get() {
            return (state as? Continuation<T>)?.context ?: EmptyCoroutineContext
        }

    /**
     * An empty slot stores the outcome for a later await. A waiting continuation is cleared, then
     * resumed. A result that has not yet been awaited is kept, and the new one is dropped.
     */
    override fun resumeWith(result: Result<T>) {
        while (true) {
            val state = state
            val newState = if (state == null) {
                // A failure stores the Throwable itself, which await later rethrows.
                result.exceptionOrNull() ?: result.getOrThrow()
            } else {
                if (state !is Continuation<*>) return
                null
            }
            // The slot is nulled before the continuation resumes, so the resumed code can call
            // await again right away.
            if (stateUpdater.compareAndSet(this, state, newState)) {
                if (state is Continuation<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (state as Continuation<T>).resumeWith(result)
                }

                break
            }
        }
    }

    /**
     * Fails the awaiter only while it still belongs to the cancelled Job. A newer awaiter, a
     * stored result or an empty slot is left alone.
     */
    private fun resumeOnJobCancel(job: Job, cause: Throwable) {
        while (true) {
            val state = state
            val cont = state as? Continuation<*> ?: return
            if (cont.context[Job] != job) {
                return
            }
            while (true) {
                if (stateUpdater.compareAndSet(this, state, null)) {
                    @Suppress("UNCHECKED_CAST")
                    (cont as Continuation<T>).resumeWith(Result.failure(cause))
                    return
                } else if (stateUpdater.get(this) != state) {
                    // state has been changed, let's retry
                    break
                }
            }
        }
    }

    /**
     * Serves as the completion handler passed to invokeOnCompletion. With onCancelling set to
     * true, it fires as soon as the Job starts cancelling, not only once it completes.
     */
    inner class JobCancellationHandler(val job: Job) : (Throwable?) -> Unit {
        /**
         * If the Job is already cancelling, invokeOnCompletion runs invoke immediately during
         * construction. The handle is then not kept, since the Job is no longer active.
         */
        var disposableHandle: DisposableHandle? = job.invokeOnCompletion(onCancelling = true, handler = this)
            .takeIf { job.isActive }

        /**
         * The field is nulled first, so a second call does nothing.
         */
        fun dispose() {
            disposableHandle?.let { d ->
                disposableHandle = null
                d.dispose()
            }
        }

        /**
         * Removes itself from the shared field only while it is still the installed handler, so a
         * newer handler stays. A null cause means normal completion and leaves the awaiter
         * untouched.
         */
        override fun invoke(cause: Throwable?) {
            while (true) {
                if (jobCancellationHandlerUpdater.compareAndSet(this@CancellableReusableContinuation, this, null)) {
                    break
                }

                if (jobCancellationHandlerUpdater.get(this@CancellableReusableContinuation) != this) {
                    break
                }
            }

            dispose()

            if (cause != null) {
                resumeOnJobCancel(job, cause)
            }
        }
    }

    /**
     * Field updaters give compare-and-set on the two volatile fields. The name strings must match
     * the property names.
     */
    private companion object {
        @Suppress("UNCHECKED_CAST")
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableReusableContinuation<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                CancellableReusableContinuation::class.java, Any::class.java, "state"
            ) as AtomicReferenceFieldUpdater<CancellableReusableContinuation<*>, Any>

        @Suppress("UNCHECKED_CAST")
        val jobCancellationHandlerUpdater: AtomicReferenceFieldUpdater<CancellableReusableContinuation<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                CancellableReusableContinuation::class.java, Any::class.java, "jobCancellationHandler"
            ) as AtomicReferenceFieldUpdater<CancellableReusableContinuation<*>, Any>
    }
}
