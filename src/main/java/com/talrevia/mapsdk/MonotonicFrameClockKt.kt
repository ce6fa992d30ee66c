/*
 * Exposes the MonotonicFrameClock coroutine-context key, whichever clock instance is given.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

val MonotonicFrameClock.key: CoroutineContext.Key<*>
    get() = MonotonicFrameClock.Key

fun keyOf(clock: MonotonicFrameClock): CoroutineContext.Key<*> = clock.key
