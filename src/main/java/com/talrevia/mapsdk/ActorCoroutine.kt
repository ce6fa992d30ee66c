/*
 * Runs an actor coroutine that owns a buffered channel. When it is built, it links to the parent
 * Job in its context. Uncaught failures go to the context's exception handler, and once the job
 * starts cancelling, the channel is cancelled with the same cause.
 */
package com.talrevia.mapsdk

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.handleCoroutineException

internal open class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BufferedChannel<E>,
    active: Boolean
) : BufferedChannelWrapper<E>(parentContext, channel, false, active),
    ActorScope<E> {

    init {
        initParentJob(parentContext[Job])
    }

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    override fun onCancelling(cause: Throwable?) {
        // A null cause stays null and a CancellationException is kept as it is; any other
        // throwable is passed to CancellationExceptions.create with a message naming this class.
        val cause = cause?.let {
            (it as? CancellationException) ?:
                CancellationExceptions.create("${javaClass.simpleName} was cancelled", it)
        }
        _channel.cancel(cause)
    }
}
