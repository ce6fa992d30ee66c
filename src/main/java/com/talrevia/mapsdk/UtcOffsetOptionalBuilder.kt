/*
 * Format-builder function that appends the output of zeroPadMonth, a colon, and the output of
 * zeroPadDay, then an optional section built by OffsetFormatBuilder.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

internal class UtcOffsetOptionalBuilder : Function1<DateTimeFormatBuilder.WithUtcOffset, Unit> {
    override fun invoke(withUtcOffset: DateTimeFormatBuilder.WithUtcOffset) {
        FirebaseSettingsListener.zeroPadMonth(withUtcOffset)
        withUtcOffset.char(':')
        FirebaseSettingsListener.zeroPadDay(withUtcOffset)
        withUtcOffset.optional("", OffsetFormatBuilder())
    }
}
