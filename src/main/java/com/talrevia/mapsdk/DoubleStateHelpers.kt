/*
 * Primitive and boxed getters and setters for a Compose MutableDoubleState; the extra two only
 * forward to readDouble and writeDouble.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.MutableDoubleState

fun MutableDoubleState.readDouble(): Double = doubleValue

fun MutableDoubleState.readBoxed(): Any = value

fun MutableDoubleState.writeDouble(value: Double) {
    doubleValue = value
}

fun MutableDoubleState.writeBoxed(value: Any) {
    // Any Number is converted to Double, and any other type throws ClassCastException.
    this.value = (value as Number).toDouble()
}

fun MutableDoubleState.readDoubleValue(): Double = readDouble()

fun MutableDoubleState.writeDoubleValue(value: Double) = writeDouble(value)
