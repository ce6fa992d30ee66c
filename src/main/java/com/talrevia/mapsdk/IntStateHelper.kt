/*
 * Static helpers that read an IntState either as a primitive int or as its boxed value.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.IntState

object IntStateHelper {
    @JvmStatic
    fun intStateValue(state: IntState) = state.intValue

    @JvmStatic
    fun boxedStateValue(state: IntState): Any = state.value

    @JvmStatic
    fun stateIntValue(state: IntState) = intStateValue(state)
}
