package com.talrevia.mapsdk

/**
 * 문자열에서 첫 번째 정수 값을 추출한다.
 */
object DigitParser {

    @JvmStatic
    fun parseFirstInt(input: String?): Int? {
        // No digits gives null; "a12b34" gives 12; oversized runs throw.
        return input?.let { Regex("\\d+").find(it)?.value?.toInt() }
    }
}
