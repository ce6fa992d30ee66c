/*
 * Acts as one of two callbacks chosen by kind. Kind 0 configures a date-time format builder, and
 * any other kind turns a ParseFailure into readable text.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder

class FormatFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTime
                builder.j(kotlinx.datetime.format.b.a.value)
                // Applies PrimaryFormatFunction, with AlternativeFormatFunction as its only
                // alternative, between the two builder calls before and after.
                kotlinx.datetime.format.a.a(
                    builder,
                    arrayOf<(DateTimeFormatBuilder.WithDateTime) -> Unit>(AlternativeFormatFunction()),
                    PrimaryFormatFunction()
                )
                builder.f(kotlinx.datetime.format.d.a.value)
                return Unit
            }
            else -> {
                val failure = p1 as ParseFailure
                // For a failure at position 4 the text so far is "position 4: '"; the message is
                // then passed with a quote character to appendWithSuffix, and its result is
                // returned.
                val builder = StringBuilder("position ").append(failure.position).append(": '")
                return StringBuilderUtils.appendWithSuffix('\'', failure.message.invoke(), builder)
            }
        }
    }
}
