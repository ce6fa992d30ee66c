package com.talrevia.mapsdk

/**
 * Number helpers of the parsers and Data, written from their callers: text to int with a
 * fallback, and the tail of a plate number.
 */
object NumberParseUtils {
    /** The int in text, 0 when text is null or not a number. */
    @JvmStatic
    fun toIntOrZero(text: String?): Int = toIntOrDefault(0, text)

    /** The int in text, defaultValue when text is null or not a number. */
    @JvmStatic
    fun toIntOrDefault(defaultValue: Int, text: String?): Int =
        text?.trim()?.toIntOrNull() ?: defaultValue

    /** The int in the trimmed text, 0 when it is not a number. */
    @JvmStatic
    fun parseIntOrZero(text: String): Int = toIntOrDefault(0, text)

    /** The last count characters of text (all of it when shorter). */
    @JvmStatic
    fun lastChars(count: Int, text: String): String = text.takeLast(count)
}
