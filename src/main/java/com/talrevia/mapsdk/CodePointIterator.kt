package com.talrevia.mapsdk

/** An iterator over the code points of a string, yielded as `UInt` values. */
class CodePointIterator(val source: String) : Iterator<UInt> {

    var index = 0

    /**
     * An empty source yields nothing.
     */
    override fun hasNext(): Boolean = index < source.length

    override fun next(): UInt {
        // Each high surrogate must be followed by another char. The pair consumes two chars, and
        // any other char consumes one.
        val current = index

        // Adjacent surrogate pairs define a code point in the supplementary code point range.
        val result = if (source[current].isHighSurrogate()) {
            val codePoint = ((source[index].code.toUInt() - Char.MIN_HIGH_SURROGATE.code.toUInt()) shl 10) +
                    65536u + (source[(index) +
                    1].code.toUInt() - Char.MIN_LOW_SURROGATE.code.toUInt())
            index += 2
            codePoint
        } else {
            val codeUnit = source[index].code.toUInt()
            index++
            codeUnit
        }

        return result
    }
}
