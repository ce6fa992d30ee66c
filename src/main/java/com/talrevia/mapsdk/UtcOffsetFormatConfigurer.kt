/*
 * Configures a UTC-offset format builder by passing it to a.a with one OffsetFormatAlternative(1)
 * and an OffsetFormatPrimary.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder

class UtcOffsetFormatConfigurer : Function1<DateTimeFormatBuilder.WithUtcOffset, Unit> {
    override fun invoke(builder: DateTimeFormatBuilder.WithUtcOffset) {
        kotlinx.datetime.format.a.a(builder, arrayOf(OffsetFormatAlternative(1)), OffsetFormatPrimary())
    }
}
