/*
 * Calls the builder's m and p with zero padding around a literal ':'. It then adds
 * alternativeParsing with TimeAlternativeParsing as the primary format and NoOpDateTimeFormatInit
 * as the alternative.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

class TimeFormatBuilderAction() : Function1<DateTimeFormatBuilder.WithTime, Unit> {

    override fun invoke(build: DateTimeFormatBuilder.WithTime) {
        build.m(Padding.ZERO)
        build.char(':')
        build.p(Padding.ZERO)
        build.alternativeParsing(NoOpDateTimeFormatInit(), primaryFormat = TimeAlternativeParsing())
    }
}
