/*
 * Holds single shared ConditionToken instances named NULL, UNINITIALIZED and DONE, exposed as
 * static fields.
 */
package com.talrevia.mapsdk

import kotlin.jvm.JvmField

object StateSymbols {
    @JvmField
    val nullSymbol = ConditionToken("NULL")

    @JvmField
    val uninitializedSymbol = ConditionToken("UNINITIALIZED")

    @JvmField
    val doneSymbol = ConditionToken("DONE")
}
