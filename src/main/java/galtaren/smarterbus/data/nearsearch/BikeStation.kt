/*
 * Holds one bike station as Gson maps it, with _id read into id; every field may be null. It gives
 * a map position from its gps coordinates and parses updatedAt into a Calendar.
 */
package galtaren.smarterbus.data.nearsearch

import com.belmeto.android.common.datasource.doppel.api.response.Gps
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import galtaren.smarterbus.interfaces.Positionable

data class BikeStation(
        @SerializedName("_id") val id: String?,
        val name: String?,
        val brand: String?,
        val identifier: String?,
        val rackCount: Int?,
        val bikeCount: Int?,
        val gps: Gps?,
        val version: Long?,
        val createdAt: String?,
        val updatedAt: String?
) : Serializable, Positionable {

    /**
     * Index 1 is passed as the first argument and index 0 as the second. A null gps or null
     * coordinates gives null, and fewer than two coordinates throws.
     */
    override fun getLocation(): DoppelLatLng? {
        if (gps != null && gps.coordinates != null) {
            return DoppelLatLng(gps.coordinates[1], gps.coordinates[0])
        }
        return null
    }

    fun getUpdateDate(): Calendar? {
        if (updatedAt == null) return null

        val updateCalendar = try {
            val calendar = Calendar.getInstance()
            // The quoted 'Z' is matched as plain text, so the formatter reads the time in UTC;
            // the calendar then holds that instant in the device's default zone.
            val updatedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREA)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(updatedAt)
            // A null parse result throws here and is caught below, so it yields null, just like a
            // malformed string.
            calendar.time = updatedDate!!
            calendar
        } catch (e: Exception) {
            null
        }

        return updateCalendar
    }
}
