/*
 * Offers three small helpers: a one-segment path, a prefix-and-number string, and a fresh
 * reference after a failed result is rethrown; the suppression lets the file read the standard
 * library's internal failure type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.jvm.internal.Ref

fun createLinePath(
    lineX1: Float,
    lineY1: Float,
    lineX2: Float,
    lineY2: Float
): PathBuilder =
    PathBuilder().apply {
        moveTo(lineX1, lineY1)
        lineTo(lineX2, lineY2)
    }

/**
 * For example, appendNumber(7, "bus") returns "bus7".
 */
fun appendNumber(number: Int, prefix: String): String =
    StringBuilder(prefix).append(number).toString()

// Rethrows a failed coroutine result before handing out a fresh reference
fun createObjectRef(result: Any?): Ref.ObjectRef<Any?> {
    if (result is Result.Failure) throw result.exception
    return Ref.ObjectRef()
}
