/*
 * Holds a decimal as an integer scaled by ten to the power of digits; for example, 125 with 2
 * digits is 1.25.
 */
package com.talrevia.mapsdk

class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /**
     * 1.25 stored as (125, 2) becomes 1250 at scale 3 and 12 at scale 1, truncating the extra
     * digit.
     */
    fun valueAtScale(scale: Int): Int {
        return if (scale == digits) {
            value
        } else {
            if (scale > digits) {
                value * powersOfTen[scale - digits]
            } else {
                value / powersOfTen[digits - scale]
            }
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Both sides move to the larger scale, so 1.5 (15, 1) and 1.50 (150, 2) compare as equal.
        val max = maxOf(digits, other.digits)
        return valueAtScale(max).compareTo(other.valueAtScale(max))
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DecimalFraction) return false
        val max = maxOf(digits, other.digits)
        return valueAtScale(max).compareTo(other.valueAtScale(max)) == 0
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        val scale = powersOfTen[digits]
        // Adding scale keeps leading zeros: 5 with 2 digits gives 105, and dropping the leading 1
        // leaves "05", which prints as 0.05.
        return "${value / scale}.${(value % scale + scale).toString().removePrefix("1")}"
    }
}
