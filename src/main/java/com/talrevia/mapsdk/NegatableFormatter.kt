/*
 * Wraps a formatter structure and passes every format call straight through with the same
 * minusNotRequired flag, alongside a sign predicate.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.formatter.FormatterStructure

class NegatableFormatter<T>(val formatter: FormatterStructure<T>, val allSubFormatsNegative: (T) -> Boolean) :
    FormatterStructure<T> {
    override fun format(obj: T, builder: Appendable, minusNotRequired: Boolean) {
        formatter.format(obj, builder, minusNotRequired)
    }
}
