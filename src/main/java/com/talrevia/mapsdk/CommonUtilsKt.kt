/*
 * Small helpers: distance formatting, null-to-false for nullable booleans, and wrappers that turn
 * any thrown Exception into null.
 */
@file:JvmName("CommonUtilsKt")

package com.talrevia.mapsdk

import kotlin.math.roundToInt

fun Double.formatDistance(): String {
    // Below 1000 the value is truncated to whole metres, so 999.9 gives 999m. Otherwise it is
    // rounded to tenths of a kilometre: 1234.0 becomes 12.34, which rounds to 12, giving 1.2km.
    return if(this < 1000) "${this.toInt()}m" else "${(((this / 1000) * 10.0).roundToInt()) / 10.0}km"
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun tryInt(block: () -> Int): Int? {
    return try {
        block.invoke()
    } catch (e: Exception) {
        null
    }
}

fun tryString(block: () -> String): String? {
    return try {
        block.invoke()
    } catch (e: Exception) {
        null
    }
}
