package com.talrevia.mapsdk

/**
 * 숫자 문자(0-9)를 매칭하는 문법
 */
class DigitRegex : Grammar() {
    /**
     * The Kotlin string holds the two characters \d, the regex digit class.
     */
    val value: String = "\\d"
}
