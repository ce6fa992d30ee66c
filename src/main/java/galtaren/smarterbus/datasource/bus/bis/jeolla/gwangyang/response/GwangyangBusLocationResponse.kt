/*
 * Decodes a Gwangyang bus location reply into nested nullable records and converts it into the
 * shared BusLocationResponse model. Every field defaults to null, so missing keys still parse, and
 * asDomainModel replaces those nulls with fallback values.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.response

import com.talrevia.mapsdk.CoordinateUtils
import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.Serializable

@Serializable
data class GwangyangBusLocationResponse(
    val status: String? = null,
    val data: Data? = null,
) {

    @Serializable
    data class Data(
        val result: List<Result>? = null,
    ) {

        @Serializable
        data class Result(
            val stopName: String? = null,
            val stopId: String? = null,
            val stopOrd: Int? = null,
            val routeId: Int? = null,
            val vehId: Int? = null,
            val lat: Double? = null,
            val lng: Double? = null,
            val plateNo: String? = null,
            val lowFlag: String? = null,
        )
    }

    /**
     * Each result becomes one BusLocation: a missing stopOrd gives index -1, missing ids and plate
     * give empty strings, and only lowFlag "1" marks a low-floor bus.
     */
    fun asDomainModel(): BusLocationResponse {
        val busLocationList = data?.result?.map {
            val location = CoordinateUtils.coordinateOrNull(it.lat, it.lng)
            BusLocationResponse.BusLocation(
                index = it.stopOrd ?: -1,
                stopId = it.stopId ?: "",
                vehicleId = it.vehId?.toString() ?: "",
                plateNo = it.plateNo ?: "",
                isLowFloor = it.lowFlag == "1",
                coordinate = location
            )

        }
        // A missing data or result yields an empty list rather than null.
        return BusLocationResponse(busLocationList ?: emptyList())
    }
}
