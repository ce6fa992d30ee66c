/*
 * Builds kotlinx UtcOffset values from java.time ZoneOffset, either by parsing text or from
 * separate hour, minute and second parts, and rethrows java.time failures as the matching kotlinx
 * or argument exception.
 */
package com.talrevia.mapsdk

import java.time.DateTimeException
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.UtcOffset

object UtcOffsetParser {
    @JvmField
    val zoneOffsetFactory = lazy(DefaultValueProvider(1))
    @JvmField
    val dateTimeFormatterFactory = lazy(OffsetFormatterProvider())
    @JvmField
    val utcFormatFactory = lazy(LazyValueProvider(1))

    @JvmStatic
    fun parseUtcOffset(string: String, formatter: DateTimeFormatter): UtcOffset {
        try {
            val offset = formatter.parse(string, ZoneOffsetQuery()) as ZoneOffset
            return UtcOffset(offset)
        } catch (e: DateTimeException) {
            // Parse failures surface as the kotlinx DateTimeFormatException.
            throw DateTimeFormatException(e)
        }
    }

    @JvmStatic
    fun fromOffsetValues(hours: Int?, minutes: Int?, seconds: Int?): UtcOffset {
        try {
            return if (hours != null) {
                UtcOffset(ZoneOffset.ofHoursMinutesSeconds(hours, minutes ?: 0, seconds ?: 0))
            } else if (minutes != null) {
                // With only minutes, they are split into hours and minutes: 90 gives 1 and 30, and
                // -90 gives -1 and -30, because Kotlin's remainder keeps the sign.
                UtcOffset(ZoneOffset.ofHoursMinutesSeconds(minutes / 60, minutes % 60, seconds ?: 0))
            } else {
                // With all three parts null, the result is the zero offset.
                UtcOffset(ZoneOffset.ofTotalSeconds(seconds ?: 0))
            }
        } catch (e: DateTimeException) {
            // Out-of-range values, such as 19 hours, or parts with mixed signs become
            // IllegalArgumentException.
            throw IllegalArgumentException(e)
        }
    }

}
