/*
 * A scope with no Job or dispatcher, so its coroutines run on Dispatchers.Default and cannot be
 * cancelled through it; instance is shared.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class EmptyContextScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    companion object {
        @JvmField
        val instance = EmptyContextScope()
    }
}
