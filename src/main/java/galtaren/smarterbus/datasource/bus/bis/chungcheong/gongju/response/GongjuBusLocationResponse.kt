/*
 * Converts the Gongju city bus location API response, decoded with kotlinx.serialization, into the
 * shared BusLocationResponse model, one BusLocation per data.result entry.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju.response

import com.talrevia.mapsdk.CoordinateUtils
import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 공주 시내버스 실시간 버스 위치 정보 조회 API 응답 데이터 모델
 */
@Serializable
data class GongjuBusLocationResponse(
    val status: String? = null,
    @SerialName("data")
    val dataItem: Data? = null
) {
    fun asDomainModel(): BusLocationResponse {
        // A missing data object or result list gives an empty list, so a BusLocationResponse is
        // always returned.
        val info = dataItem?.result?.map { result ->
            val location = CoordinateUtils.coordinateOrNull(result.lat, result.lng)
            // Nullable Int toString turns a null stopId or vehId into the text "null", and
            // isLowFloor is true only for exactly "1", so "0" or null give false.
            BusLocationResponse.BusLocation(
                stopId = result.stopId.toString(),
                vehicleId = result.vehId.toString(),
                plateNo = result.plateNo ?: "",
                isLowFloor = result.lowFlag == "1",
                coordinate = location
            )
        } ?: emptyList()

        return BusLocationResponse(info)
    }

    @Serializable
    data class Data(
        val result: List<Result>? = null
    ) {
        /**
         * Every field defaults to null so partial entries still decode, though only six fields
         * reach the domain model.
         */
        @Serializable
        data class Result(
            val stopId: Int? = null,
            val vehId: Int? = null,
            val plateNo: String? = null,
            val lowFlag: String? = null,
            val routeId: Int? = null,
            val stopName: String? = null,
            val lng: Double? = null,
            val lat: Double? = null,
            val turnFlag: String? = null,
            val routeType: String? = null,
            val angle: Int? = null,
            val speed: Int? = null,
            val eventType: Int? = null,
            val operationStatus: String? = null,
            val turnUseflag: String? = null,
            val routeDirection: String? = null
        )
    }

}
