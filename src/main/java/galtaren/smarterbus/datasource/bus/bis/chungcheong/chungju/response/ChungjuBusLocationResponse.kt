/*
 * Decodes a bus-location payload with kotlinx.serialization and converts it into the shared
 * BusLocationResponse model. asDomainModel walks data.resultList and turns each Result row into
 * one BusLocation.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response

import com.talrevia.mapsdk.CoordinateUtils
import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChungjuBusLocationResponse(
    val status: String? = null,
    val data: Data? = null
) {
    /**
     * A missing data or resultList gives an empty list. In each row, a null stopOrd becomes -1 and
     * null ids or plate become empty strings. isLowFloor is fixed to false.
     */
    fun asDomainModel(): BusLocationResponse {
        return BusLocationResponse(
            data?.resultList?.map {
                BusLocationResponse.BusLocation(
                    index = it.stopOrd ?: -1,
                    stopId = it.stopId?.toString() ?: "",
                    vehicleId = it.vehId?.toString() ?: "",
                    plateNo = it.plateNo ?: "",
                    isLowFloor = false,
                    coordinate = CoordinateUtils.coordinateOrNull(it.lat, it.lng)
                )
            } ?: emptyList()
        )
    }

    @Serializable
    data class Data(
        val resultList: List<Result>? = null
    ) {
        /**
         * Every field defaults to null, so a missing key still decodes. asDomainModel reads only
         * stopId, stopOrd, vehId, plateNo, lat and lng.
         */
        @Serializable
        data class Result(
            @SerialName("ROUTE_ID") val routeId: String? = null,
            @SerialName("STOP_ID") val stopId: Int? = null,
            @SerialName("STOP_ORD") val stopOrd: Int? = null,
            @SerialName("STOP_NAME") val stopName: String? = null,
            @SerialName("CURRENT_NODE_ORD") val currentNodeOrd: Int? = null,
            @SerialName("LAT") val lat: Double? = null,
            @SerialName("LNG") val lng: Double? = null,
            @SerialName("VEH_ID") val vehId: Int? = null,
            @SerialName("SPEED") val speed: Int? = null,
            @SerialName("PLATE_NO") val plateNo: String? = null,
            @SerialName("CURRENT_STATUS") val currentStatus: String? = null
        )
    }
}
