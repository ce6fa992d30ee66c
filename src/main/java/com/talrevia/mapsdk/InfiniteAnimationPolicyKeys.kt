/*
 * Extension helpers giving the coroutine-context key of InfiniteAnimationPolicy.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.platform.InfiniteAnimationPolicy

import kotlin.coroutines.CoroutineContext

object InfiniteAnimationPolicyKeys {
    @JvmStatic
    fun InfiniteAnimationPolicy.getKey(): CoroutineContext.Key<*> = InfiniteAnimationPolicy.Key

    /**
     * Forwards to getKey, so the receiver plays no part.
     */
    @JvmStatic
    fun InfiniteAnimationPolicy.getDefaultKey(): CoroutineContext.Key<*> = getKey()
}
