/*
 * Fractional-seconds directive for kotlinx-datetime time formats, passing TimeFields.d and
 * ZEROS_TO_ADD to the decimal-fraction base directive.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.format.TimeFields
import kotlinx.datetime.internal.format.DecimalFractionFieldFormatDirective

class FractionFormatDirective(
    @Suppress("UNUSED_PARAMETER") digits: Int
) : DecimalFractionFieldFormatDirective<TimeFieldContainer>(
    TimeFields.d,
    ZEROS_TO_ADD
) {
    // The digit range is fixed and does not depend on the constructor argument.
    val minDigits: Int = 1
    val maxDigits: Int = 9

    constructor() : this(0) {
        throw NullPointerException()
    }

    /**
     * Only minDigits and maxDigits are compared, and both are fixed at 1 and 9, so any two
     * instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FractionFormatDirective) {
            return minDigits == other.minDigits && maxDigits == other.maxDigits
        }
        return false
    }

    override fun hashCode(): Int {
        // Always 1 * 31 + 9 = 40, which matches equals treating all instances alike.
        return minDigits * 31 + maxDigits
    }

    companion object {
        /**
         * Nine entries, all zero. This list is the one the constructor passes to the superclass.
         */
        @JvmField
        val ZEROS_TO_ADD: List<Int> = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)

        @JvmField
        val GROUPED_ZEROS_TO_ADD: List<Int> = listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }
}
