/*
 * Extensions on Compose DoubleState: primitiveValue and readDoubleValue return the unboxed
 * doubleValue, and getBoxedValue returns value.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.DoubleState
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty

@get:AutoboxingStateValueProperty(preferredPropertyName = "doubleValue")
public val DoubleState.primitiveValue: Double
    get() {
        return doubleValue
    }

/**
 * Reading value gives the Double boxed as an Any.
 */
public fun DoubleState.getBoxedValue(): Any {
    return value
}

public fun DoubleState.readDoubleValue(): Double {
    return primitiveValue
}
