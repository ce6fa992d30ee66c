/*
 * Reads one sign character for a datetime format parser, records negativity through the setter and
 * returns the next index or a ParseError.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParserOperation

/**
 * Parses a sign from the input string and sets it using the provided [isNegativeSetter] function.
 */
class SignParserOperation<Output>(
    val isNegativeSetter: FlagToggleFunction<Output>,
    val whatThisExpects: String,
) : ParserOperation<Output> {
    override fun a(
        copyable: Copyable<Output>,
        input: String,
        startIndex: Int
    ): Any {
        if (startIndex >= input.length) {
            return startIndex
        }
        // For "-05" at index 0 the setter gets true and 1 is returned; at end of input startIndex
        // returns unchanged without calling the setter.
        when(val char = input[startIndex]) {
            '-' -> {
                isNegativeSetter(copyable, true)
                return startIndex + 1
            }
            '+' -> {
                isNegativeSetter(copyable, false)
                return startIndex + 1
            }
            else -> return ParseError(startIndex, ExpectedCharMessage(this, char))
        }
    }

    override fun toString(): String = whatThisExpects
}
