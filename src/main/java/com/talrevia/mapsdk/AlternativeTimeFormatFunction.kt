/*
 * Adds the literal character 't' to a date-time format builder each time it is invoked as a
 * format-building lambda.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

public class AlternativeTimeFormat : Function1<DateTimeFormatBuilder.WithDateTime, Unit> {
    override fun invoke(builder: DateTimeFormatBuilder.WithDateTime): Unit = with(builder) {
        char('t')
    }
}
