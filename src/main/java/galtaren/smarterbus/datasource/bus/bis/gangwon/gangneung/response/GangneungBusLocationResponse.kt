package galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.response

import com.talrevia.mapsdk.CoordinateUtils
import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes, and the
 * payload key "couse" is read into cause.
 */
@Serializable
data class GangneungBusLocationResponse(
    val resultCode: String? = null,
    val time: String? = null,
    @SerialName("couse") val cause: String? = null,
    val list: List<Bus>? = null
) {
    /**
     * One vehicle entry, with upper-case payload keys mapped to camelCase properties; GPSY is
     * later passed to coordinateOrNull before GPSX.
     */
    @Serializable
    data class Bus(
        @SerialName("ROUTENAME") val routeName: String? = null,
        @SerialName("ROUTEID") val routeId: String? = null,
        @SerialName("BUSID") val busId: String? = null,
        @SerialName("STOPID") val stopId: String? = null,
        @SerialName("BUSNO") val busNo: String? = null,
        @SerialName("GPSY") val gpsY: Double? = null,
        @SerialName("GPSX") val gpsX: Double? = null,
        @SerialName("STOPSEQ") val stopSeq: Int? = null,
        @SerialName("TOLASTSOPTIME") val toLastStopTime: Int? = null,
        @SerialName("NEXTSTOPTIME") val nextStopTime: Int? = null,
        @SerialName("UPDATETIME") val upDateTime: String? = null,
        @SerialName("BP_TYPE") val bpType: String? = null,
        @SerialName("UPDATETIMEHG") val updateTimeHg: String? = null,
        @SerialName("CONFUSION") val confusion: Int? = null,
        @SerialName("BUSTYPE") val busType: Int? = null
    )

    /**
     * Converts each Bus to a BusLocation: a missing stop, bus ID or number becomes an empty
     * string, so the entry is kept rather than dropped. isLowFloor is true only when busType
     * equals 1, so null or 2 gives false.
     */
    fun asDomainModel(): BusLocationResponse {
        /**
         * Only list is carried over; resultCode, time and cause are not used, and a null list
         * yields an empty result.
         */
        return BusLocationResponse(
            list?.map { bus ->
                BusLocationResponse.BusLocation(
                    coordinate = CoordinateUtils.coordinateOrNull(bus.gpsY, bus.gpsX),
                    stopId = bus.stopId ?: "",
                    vehicleId = bus.busId ?: "",
                    plateNo = bus.busNo ?: "",
                    isLowFloor = bus.busType == 1
                )
            } ?: listOf()
        )
    }
}
