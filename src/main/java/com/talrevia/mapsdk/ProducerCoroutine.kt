/*
 * Ties a producer coroutine to its buffered channel. On normal completion it calls e(null) on the
 * channel. On failure it passes the cause to g. When g returns false and the failure was not
 * already handled, it reports the cause through handleCoroutineException using this coroutine's
 * context.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.handleCoroutineException

class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BufferedChannel<E>,
    active: Boolean,
    cancellable: Boolean
) : BufferedChannelWrapper(parentContext, channel, active, cancellable), ProducerScope<E> {
    override fun z_3(): ProducerCoroutine<E> = this

    override fun onCompleted(value: Unit) {
        channel.e(null)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun t0(cause: Throwable, handled: Boolean) {
        if (!channel.g(cause, false) && !handled) {
            handleCoroutineException(context, cause)
        }
    }
}
