package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Holds two parallel arrays of length size, one for values and one for elements, plus a shared
 * index.
 */
class ThreadContextState(size: Int, @JvmField val context: CoroutineContext) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val contexts: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    var index = 0
}
