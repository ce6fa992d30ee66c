/*
 * Wraps a string so that equality ignores case, which makes it usable as a case-insensitive key.
 * toString returns the original text.
 */
package com.talrevia.mapsdk

internal class CaseInsensitiveString(
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        return other is CaseInsensitiveString && other.value.equals(value, ignoreCase = true)
    }

    override fun hashCode(): Int {
        return lowerCaseHash
    }

    override fun toString(): String {
        return value
    }

    /**
     * The hash comes from the lowercased text, so values that differ only in case get the same
     * hash.
     */
    private val lowerCaseHash = value.lowercase().hashCode()
}
