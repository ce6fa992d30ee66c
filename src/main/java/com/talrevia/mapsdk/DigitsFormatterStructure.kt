/*
 * Formats an integer read from the object and pads it on the left with zeros to at least minDigits
 * characters.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.formatter.FormatterStructure

internal class DigitsFormatterStructure<in T>(val number: (T) -> Int, private val minDigits: Int) : FormatterStructure<T> {
    init {
        // minDigits must be in 0 to 9, and other values fail at construction.
        require(minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        require(minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }

    override fun format(obj: T, builder: Appendable, minusNotRequired: Boolean) {
        val numberStr = number(obj).toString()
        // Example: 7 with minDigits 3 gives "007", while 1234 gives "1234" because repeat with a
        // negative count does nothing.
        repeat(minDigits - numberStr.length) { builder.append('0') }
        builder.append(numberStr)
    }
}
