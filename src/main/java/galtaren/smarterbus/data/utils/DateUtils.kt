/*
 * Converts epoch-millisecond times and time strings into display values and minute differences.
 * Most helpers return "" or 0 for a null or zero time and otherwise format through dateFilter,
 * which uses the device's default time zone. The ISO-style helpers instead format or parse in GMT
 * with a literal Z. Each call builds its own SimpleDateFormat, so no formatter instance is shared
 * between calls.
 */
package galtaren.smarterbus.data.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class DateUtils {
    /**
     * Formats unixTime as milliseconds since the epoch with the given pattern; a null locale falls
     * back to the default locale.
     */
    private fun dateFilter(unixTime: Long?, dateFormat: String, locale: Locale?): String {
        if (unixTime == null || unixTime == 0L) {
            return ""
        }
        val inputFormatter = if (locale != null) {
            SimpleDateFormat(dateFormat, locale)
        } else {
            SimpleDateFormat(dateFormat)
        }
        return inputFormatter.format(Date(unixTime))
    }

    /**
     * Locale.US keeps the marker as the English AM or PM whatever the device language is.
     */
    fun getAMPM(unixTime: Long?): String = if (unixTime == null || unixTime == 0L) {
        ""
    } else dateFilter(unixTime, "a", Locale.US)

    val currentTime: String
        get() {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREA)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            return simpleDateFormat.format(Date())
        }

    fun getDiffTrainArrivedTime(trainArrivalTime: String?): String {
        if (trainArrivalTime == null || trainArrivalTime == "") return ""

        val calendar = Calendar.getInstance()
        var stringTime = ""
        // Current time with milliseconds dropped, taken before calendar is reset on the next
        // lines.
        val currentTimeMillis = calendar.timeInMillis - calendar[Calendar.MILLISECOND]

        // 현재 시간
        val currentTimeDate = Date()
        calendar.time = currentTimeDate
        calendar.add(Calendar.SECOND, trainArrivalTime.toInt())
        // Arrival time truncated to the whole minute. Example: now 10:00:45.300 and input "30"
        // give 10:01:00 against 10:00:45, a difference of 15000 ms.
        val afterTimeMillis = calendar.timeInMillis - (calendar[Calendar.MILLISECOND] + calendar[Calendar.SECOND] * 1000)

        // 시간의 차이
        val diffTimeMillis = afterTimeMillis - currentTimeMillis
        stringTime = trainArrivalTime

        // 1분 30초 전까지는 도착, 1분 이내는 곧 도착으로 표시
        if (diffTimeMillis <= 0 && diffTimeMillis > 60000 * -1.5) {
            stringTime = "도착"
        } else if (diffTimeMillis >= 0 && diffTimeMillis < 60000 * 1.0) {
            stringTime = "곧 도착"
        }
        return stringTime
    }

    fun getDiffTime(later: String, earlier: String): Int {
        val earlierMinutes: Int
        val earlierHour: Int
        val laterMinutes: Int
        val laterHour: Int
        return try {
            // Both arguments must be H:mm-style text; a missing part or a non-numeric value ends
            // in the catch and returns 0. Example: later 13:05 and earlier 12:50 give 785 - 770 =
            // 15; across midnight, 00:10 against 23:50 gives -1420.
            earlierHour = earlier.split(":".toRegex()).toTypedArray()[0].toInt()
            earlierMinutes = earlier.split(":".toRegex()).toTypedArray()[1].toInt()
            laterHour = later.split(":".toRegex()).toTypedArray()[0].toInt()
            laterMinutes = later.split(":".toRegex()).toTypedArray()[1].toInt()
            laterHour * 60 + laterMinutes - (earlierHour * 60 + earlierMinutes)
        } catch (e: Exception) {
            0
        }
    }

    fun convertTZFormatToLongTime(datetime: String?): Long {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREA)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            // An unparseable string yields 0 instead of throwing.
            formatter.parse(datetime).time
        } catch (e: ParseException) {
            0
        }
    }

    fun getDate(unixTime: Long?) = if (unixTime == null || unixTime == 0L) {
        0
    } else dateFilter(unixTime, "dd", null).toInt()
    fun getHour(unixTime: Long?) = if (unixTime == null || unixTime == 0L) {
        0
    } else dateFilter(unixTime, "HH", null).toInt()
    fun getMinute(unixTime: Long?) = if (unixTime == null || unixTime == 0L) {
        0
    } else dateFilter(unixTime, "mm", null).toInt()

    fun getMonth(unixTime: Long?) = if (unixTime == null || unixTime == 0L) {
        0
    } else dateFilter(unixTime, "MM", null).toInt()
    fun getSecond(unixTime: Long?) = if (unixTime == null || unixTime == 0L) {
        0
    } else dateFilter(unixTime, "ss", null).toInt()
    fun getTrainTime(unixTime: Long?): String = if (unixTime == null || unixTime == 0L) {
        ""
    } else dateFilter(unixTime, "HH:mm", null)

    fun getYear(unixTime: Long?) = if (unixTime == null || unixTime == 0L) {
        0
    } else dateFilter(unixTime, "yyyy", null).toInt()

    companion object {
        @JvmStatic
        fun getDateString(pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date())
    }
}
