/*
 * Normalizes comma-separated bus codes by comparing today's date with a fixed yyyyMMdd cutoff,
 * using the default locale and time zone. It also converts kotlin Instants to local date-times
 * through java.time.
 */
package com.talrevia.mapsdk

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.util.Calendar
import java.util.Locale
import kotlin.time.Instant
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime

object BusUtils2 {
    @JvmStatic
    fun normalizeBusCodes(codes: String): Array<String> {
        val arrNormalizedBusCd = codes.split(",").toTypedArray()
        try {
            val date = SimpleDateFormat(
                "yyyyMMdd", Locale.getDefault()
            ).format(Calendar.getInstance().time)
            // After the cutoff, B and SU become SB, e.g. "B,SB,X" gives [SB, SB, X]. On or before
            // it, SB becomes SSB, giving [B, SSB, X]. Matches are exact, so " B" is kept as is.
            if (date.toInt() > 20200911) {
                for (i in arrNormalizedBusCd.indices) {
                    if (arrNormalizedBusCd[i] == "B" || arrNormalizedBusCd[i] == "SU") {
                        arrNormalizedBusCd[i] = "SB"
                    }
                }
            } else {
                for (i in arrNormalizedBusCd.indices) {
                    if (arrNormalizedBusCd[i] == "SB") {
                        arrNormalizedBusCd[i] = "SSB"
                    }
                }
            }
        } catch (e: Exception) {
            // The codes are returned as far as they were normalized.
        }
        return arrNormalizedBusCd
    }

    @OptIn(ExperimentalTime::class)
    @JvmStatic
    public fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime {
        return try {
            java.time.LocalDateTime.ofInstant(this.toJavaInstant(), timeZone.toJavaZoneId()).toKotlinLocalDateTime()
        } catch (e: DateTimeException) {
            // ofInstant fails when the instant lies outside LocalDateTime's range, and that
            // failure surfaces as a kotlinx DateTimeArithmeticException.
            throw DateTimeArithmeticException(e)
        }
    }
}
