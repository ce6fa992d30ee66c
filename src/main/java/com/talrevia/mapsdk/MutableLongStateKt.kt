/*
 * Reads and writes a MutableLongState as a primitive long or as a boxed value; setValueObject
 * needs a Number and throws otherwise.
 */
package com.talrevia.mapsdk

import androidx.compose.runtime.MutableLongState

fun getValue(state: MutableLongState): Long {
    return state.longValue
}

fun getValueObject(state: MutableLongState): Any {
    return state.value
}

fun setValue(state: MutableLongState, value: Long) {
    state.longValue = value
}

fun setValueObject(state: MutableLongState, value: Any) {
    state.value = (value as Number).toLong()
}

fun getLongValue(state: MutableLongState): Long {
    return getValue(state)
}

fun setLongValue(state: MutableLongState, value: Long) {
    setValue(state, value)
}
