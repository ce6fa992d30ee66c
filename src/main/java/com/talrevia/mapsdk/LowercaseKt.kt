package com.talrevia.mapsdk

internal fun String.asStringWrapper(): CaseInsensitiveString =
    CaseInsensitiveString(this)

/*
 * Lowercases ASCII letters directly; other non-ASCII characters go
 * through Character.toLowerCase.
 */
public fun String.toLowerAscii(): String {
    var index = 0

    // Fast path: the string doesn't change
    while (index < length) {
        val current = this[index]
        val lower = current.lowercaseAscii()
        if (current != lower) break
        ++index
    }

    // Nothing changed, so the original instance is returned without allocating.
    if (index == length) return this

    // Slow path: modify remaining characters
    return buildString(length) {
        // Copies the unchanged prefix, then lowercases the rest: "abC" copies "ab" and appends
        // "c".
        append(this@toLowerAscii, 0, index)
        for (i in index..this@toLowerAscii.lastIndex) {
            append(this@toLowerAscii[i].lowercaseAscii())
        }
    }
}

private fun Char.lowercaseAscii(): Char = when (this) {
    in 'A'..'Z' -> this + 32
    in '\u0000'..'\u007f' -> this
    else -> Character.toLowerCase(this)
}
