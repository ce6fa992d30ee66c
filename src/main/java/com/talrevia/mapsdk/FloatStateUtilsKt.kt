/*
 * Gives three ways to read a FloatState: boxedValue and primitiveValue return the unboxed
 * floatValue, while genericValue returns the boxed value through State.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty

@get:AutoboxingStateValueProperty(preferredPropertyName = "floatValue")
val FloatState.boxedValue: Float
    get() = this.floatValue

// Reads the value through the generic State interface
fun FloatState.genericValue(): Any? {
    val state: State<*> = this
    return state.value
}

fun FloatState.primitiveValue(): Float = boxedValue
