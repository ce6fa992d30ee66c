/*
 * Configures a kotlinx-datetime time format builder through three calls made in this order: one
 * given ':', one given zero padding, and one given an empty string and a
 * TimeAlternativeParsingBlock.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding

class TimeAlternativeParsing : Function1<DateTimeFormatBuilder.WithTime, Unit> {
    public override operator fun invoke(builder: DateTimeFormatBuilder.WithTime) {
        kotlinx.datetime.format.a.b(builder, ':')
        builder.n(Padding.ZERO)
        kotlinx.datetime.format.a.c(builder, "", TimeAlternativeParsingBlock())
    }
}
