package com.talrevia.mapsdk

/**
 * Number helpers of the parsers and Data, written from their callers: text to int with a
 * fallback, and the tail of a plate number.
 */
object tw4 {
    /** The int in text, 0 when text is null or not a number. */
    @JvmStatic
    fun d(text: String?): Int = f(0, text)

    /** The int in text, defaultValue when text is null or not a number. */
    @JvmStatic
    fun f(defaultValue: Int, text: String?): Int = text?.trim()?.toIntOrNull() ?: defaultValue

    /** The int in the trimmed text, 0 when it is not a number. */
    @JvmStatic
    fun c(text: String): Int = f(0, text)

    /** The last count characters of text (all of it when shorter). */
    @JvmStatic
    fun b(count: Int, text: String): String = text.takeLast(count)
}
