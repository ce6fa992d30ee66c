/*
 * Adapts a coroutine dispatcher to the Executor interface, so code that takes an Executor can send
 * work through it.
 */
package com.talrevia.mapsdk

import java.util.concurrent.Executor

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmField

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs each task on [dispatcher], or directly when no dispatch is needed.
 */
class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) {
        val context = EmptyCoroutineContext
        // An empty context is passed because no coroutine is involved. A dispatcher that needs no
        // dispatch runs the command inline on the caller's thread.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, command)
        } else {
            command.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}
