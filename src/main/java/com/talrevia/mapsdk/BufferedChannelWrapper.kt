/*
 * Makes a coroutine that is also a Channel by forwarding sending, receiving, iteration and close
 * handlers to a wrapped BufferedChannel. Cancel and close both reach the channel through g: cancel
 * passes true and also notifies the coroutine through I, while close passes false and returns the
 * channel's result.
 */
package com.talrevia.mapsdk

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.selects.SelectClause1

public open class BufferedChannelWrapper<E>(
    context: CoroutineContext,
    protected val channel: BufferedChannel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(context, initParentJob, active), Channel<E> {
    final override fun v(): Boolean = channel.v()

    override suspend fun send(element: E) = channel.send(element)

    final override fun invokeOnClose(handler: (cause: Throwable?) -> Unit): Unit =
        channel.invokeOnClose(handler)

    final override fun iterator(): ChannelIterator<E> = channel.a()

    override fun trySend(element: E): ChannelResult<Unit> = channel.trySend(element)

    final override suspend fun receive(): E = channel.receive()

    final override suspend fun receiveCatching(): ChannelResult<E> = channel.receiveCatching()

    final override fun tryReceive(): ChannelResult<E> = channel.tryReceive()

    final override val onReceiveCatching: SelectClause1<ChannelResult<E>> get() = channel.onReceiveCatching

    /**
     * The channel is cancelled first and the coroutine second.
     */
    final override fun J(cause: CancellationException) {
        channel.g(cause, true)
        I(cause)
    }

    /**
     * Returns at once if the coroutine is already cancelled. A null cause is replaced by a
     * JobCancellationException built from L() with this coroutine as its job.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        J(cause ?: JobCancellationException(L(), null, this))
    }

    /**
     * Close leaves the coroutine itself untouched and returns whatever the channel reports.
     */
    override fun close(cause: Throwable?): Boolean = channel.g(cause, false)

    fun asChannel(): BufferedChannelWrapper<E> = this
}
