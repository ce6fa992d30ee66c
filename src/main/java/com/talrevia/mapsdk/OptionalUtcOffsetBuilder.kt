/*
 * Applies two steps to a UTC offset format builder, in order: the helper's offset, then
 * OffsetFormatBlock(1) with an empty string.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder

class OptionalUtcOffsetBuilder : Function1<DateTimeFormatBuilder.WithUtcOffset, Unit> {
    override fun invoke(builder: DateTimeFormatBuilder.WithUtcOffset) {
        OffsetFormatHelpers.appendOffset(builder)
        kotlinx.datetime.format.a.c(builder, "", OffsetFormatBlock(1))
    }
}
