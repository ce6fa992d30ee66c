// SignedFormatStructure is internal to kotlinx-datetime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import kotlin.jvm.functions.Function2
import kotlinx.datetime.internal.format.SignedFormatStructure

class FlagToggleFunction(val structure: SignedFormatStructure<Any?>) : Function2<Any?, Boolean, Unit> {
    override fun invoke(obj: Any?, value: Boolean) {
        // Flips each sign flag relative to its current state; an unset flag counts as false
        structure.b.forEach { sign ->
            val oldValue = sign.a().a.get(obj) == true
            // Stores value XOR old. For value true, true becomes false and an unset flag becomes
            // true. Value false keeps each state, but an unset flag is written as false.
            sign.a().c(obj, value != oldValue)
        }
    }
}
