/*
 * Maps level codes "0" to "4" onto named levels from NONE to VERY_BAD; a null or unmatched code
 * yields NONE.
 */
package com.belmeto.android.common.domain.doppel.api.entity

enum class AirMeasuringLevel(val value: String) {
    NONE("0"),
    GOOD("1"),
    NORMAL("2"),
    BAD("3"),
    VERY_BAD("4");
    companion object {
        fun fromValue(s: String?) : AirMeasuringLevel {
            if (s==null) return NONE
            return values().firstOrNull { it.value == s } ?: NONE
        }
    }
}
