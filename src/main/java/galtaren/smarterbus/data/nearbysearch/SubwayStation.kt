/*
 * Holds one subway station's details as a serializable data record that can report a map position.
 * It also gives a display name for realtime lookups, an id parsed from the realtime URL's
 * key=value pairs, and flags for realtime and timetable support.
 */
package galtaren.smarterbus.data.nearbysearch

import com.belmeto.android.common.datasource.doppel.api.response.Gps
import com.belmeto.android.common.map.entity.DoppelLatLng
import java.io.Serializable
import galtaren.smarterbus.interfaces.Positionable

/**
 * The SubwayStation is a class for showing the information of the subway.
 *
 */
data class SubwayStation (
        val _id : String?,
        val region : String?,
        val regionName : String?,
        val line : String?,
        val lineName : String?,
        val coordinates : List<Int>?,
        val name : String?,
        val code: String?,
        val MOLITCode: String?,
        val gps: Gps?,
        val crossedLineCount: Int?,
        val realtimeSupport: String?,
        val realtimeUrl: String?,
        val realtimeName: String?,
        val withExpress: Boolean,
        val stationTel: String?,
        val address: String?
) : Serializable, Positionable {


    /**
     * Passes element 1 of the gps coordinates as the first argument and element 0 as the second,
     * so [127, 37] gives DoppelLatLng(37.0, 127.0); a null gps or coordinates gives null.
     */
    override fun getLocation(): DoppelLatLng? = gps?.coordinates?.let { DoppelLatLng(it[1].toDouble(), it[0].toDouble()) }

    fun realtimeName(): String? {
        // Falls back to the station name when realtimeName is null.
        return realtimeName ?: name
    }

    // Reads the "subwayId" value from the key=value pairs of realtimeUrl.
    fun subwayId(): String? {
        var item= mutableMapOf<String, String?>()

        this.realtimeUrl?.let {
            it.split("&")
                    .map {
                        it.split("=")
                    }
                    .associateTo(item) {
                        // A key that appears twice keeps its later value, so "a=1&subwayId=1002"
                        // yields "1002".
                        Pair(it[0], it[1])
                    }


            return item["subwayId"]
        }

        // Reached only when realtimeUrl is null.
        return null
    }

    fun supportRealTime() : Boolean {
        // Only the exact string "Y" counts; null or any other value gives false.
        return "Y" == realtimeSupport
    }

    fun supportTimetable() : Boolean {
        // True only when MOLITCode is non-null and non-empty.
        return MOLITCode?.isNotEmpty() ?: false
    }

}
