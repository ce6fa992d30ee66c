/*
 * Decodes a feature-collection JSON of Hongseong bus positions and turns it into the shared
 * BusLocationResponse. Every field is nullable with a null default, so absent keys still decode,
 * and asDomainModel supplies the fallbacks when it builds BusLocation entries.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response

import com.talrevia.mapsdk.CoordinateUtils
import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HongseongBusLocationResponse(
    val type: String? = null,
    val totalFeatures: Int? = null,
    val features: List<Feature>? = null
) {
    @Serializable
    data class Feature(
        val type: String? = null,
        val id: String? = null,
        val geometry: Geometry? = null,
        val properties: Property? = null
    ) {
        @Serializable
        data class Geometry(
            val type: String? = null,
            val coordinates: List<Double>? = null
        )

        /**
         * Per-bus data read from snake_case JSON keys through SerialName; this is the only part of
         * a Feature that asDomainModel reads.
         */
        @Serializable
        data class Property(
            @SerialName("route_id") val routeId: String? = null,
            @SerialName("route_nm") val routeName: String? = null,
            @SerialName("detect_node_id") val stopId: String? = null,
            @SerialName("drive_state") val driveState: String? = null,
            @SerialName("plate_no") val plateNo: String? = null,
            @SerialName("low_yn") val lowYn: String? = null,
            @SerialName("coords_x") val coordsX: Double? = null,
            @SerialName("coords_y") val coordsY: Double? = null
        )
    }

    /**
     * Features without properties are dropped, and only those whose driveState is exactly "정상운행"
     * are kept. A null features list yields an empty list; a null plateNo or stopId becomes an
     * empty string, and lowYn "y" gives isLowFloor false, since only "Y" matches.
     */
    fun asDomainModel(): BusLocationResponse {
        // CoordinateUtils.coordinateOrNull takes coords_y before coords_x.
        return BusLocationResponse(
            this.features
                ?.mapNotNull { it.properties }
                ?.filter { it.driveState == "정상운행" }
                ?.map { property ->
                    BusLocationResponse.BusLocation(
                     plateNo = property.plateNo ?: "",
                     // 저상버스 차량 유무
                     isLowFloor = (property.lowYn == "Y"),
                     // 가장 최근 정거장
                     stopId = property.stopId ?: "",
                     coordinate = CoordinateUtils.coordinateOrNull(property.coordsY, property.coordsX))
                } ?: emptyList()
        )
    }
}
