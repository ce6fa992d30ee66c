/*
 * Throws when value is null, naming expression in the error, then returns a builder holding
 * initial only.
 */
package com.talrevia.mapsdk

import kotlin.jvm.internal.Intrinsics

fun checkedStringBuilder(value: String?, expression: String, initial: String): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder(initial)
}
