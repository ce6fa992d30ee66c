/*
 * Decodes a bus location payload whose fields may all be missing, then converts it into the shared
 * BusLocationResponse model. Missing strings become empty strings, and a missing list becomes an
 * empty list.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon.response

import com.talrevia.mapsdk.CoordinateUtils
import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuncheonBusLocationResponse(
    val busRealLocList: List<BusRealLocation>? = null
) {
    @Serializable
    data class BusRealLocation(
        @SerialName("stop_id") val stopId: String? = null,
        @SerialName("plate_no") val plateNo: String? = null,
        @SerialName("veh_id") val vehId: String? = null,
        @SerialName("low_flag") val lowFlag: String? = null,
        @SerialName("lat") val lat: Double? = null,
        @SerialName("lng") val lng: Double? = null
    )

    fun asDomainModel(): BusLocationResponse {
        /**
         * A null list yields an empty result. Every entry is given index 0. isLowFloor is true
         * only when low_flag is exactly "1", so "0", null or any other value gives false.
         */
        val locList = busRealLocList?.map { loc ->
            BusLocationResponse.BusLocation(
                index = 0,
                stopId = loc.stopId ?: "",
                vehicleId = loc.vehId ?: "",
                plateNo = loc.plateNo ?: "",
                isLowFloor = loc.lowFlag == "1",
                coordinate = CoordinateUtils.coordinateOrNull(loc.lat, loc.lng)
            )
        } ?: emptyList()

        return BusLocationResponse(locList)
    }
}
