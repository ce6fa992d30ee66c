package com.belmeto.android.common.util

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class DateTime(
    var year: Int = 0,
    var month: Int = 1,
    var day: Int = 1,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var dayOfWeek: Int = 0
) : Comparable<DateTime>, java.io.Serializable
{
    // Ordering follows only the values toEpochMillis returns for each object.
    override fun compareTo(other: DateTime): Int {
        val v1 = toEpochMillis(this)
        val v2 = toEpochMillis(other)

        // Returns only -1, 0 or 1; equal toEpochMillis results compare as 0.
        return if (v1 < v2) -1 else if (v1 > v2) 1 else 0
    }

    companion object {
        /** Milliseconds since the epoch of this local date and time in the device's time zone. */
        @JvmStatic
        fun toEpochMillis(dateTime: DateTime): Long =
            LocalDateTime.of(dateTime.year, dateTime.month, dateTime.day, dateTime.hour, dateTime.minute, dateTime.second)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        /** Reads an ISO-8601 text ("2024-05-01T09:30:00.000Z" or "2024-05-01T09:30:00") as local date and time; null when absent or unreadable. */
        @JvmStatic
        fun parse(text: String?): DateTime? {
            if (text.isNullOrBlank()) return null
            val local = runCatching {
                OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            }.recoverCatching { LocalDateTime.parse(text) }.getOrNull() ?: return null
            return DateTime(local.year, local.monthValue, local.dayOfMonth, local.hour, local.minute, local.second,
                local.dayOfWeek.value)
        }
    }

    /** Reads the server's ISO-8601 date strings into [DateTime] and writes them back the same way. */
    object DateTimeSerializer : KSerializer<DateTime?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): DateTime? = parse(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: DateTime?) {
            encoder.encodeString(
                if (value == null) "" else "%04d-%02d-%02dT%02d:%02d:%02d".format(
                    value.year, value.month, value.day, value.hour, value.minute, value.second
                )
            )
        }
    }
}
