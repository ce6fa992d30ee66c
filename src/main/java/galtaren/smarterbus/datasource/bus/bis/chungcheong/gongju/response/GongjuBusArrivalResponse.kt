/*
 * Decodes a bus arrival reply (a status string and a list of result rows, every field nullable
 * with a null default so absent keys still decode) and converts it into the shared
 * BusArrivalResponse. asDomainModel reads the rows in order and turns each into one Arrival by
 * checking provideType and rstop against fixed markers. It then groups the arrivals by routeId,
 * and each group becomes one entry of the routes list.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju.response

import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.domain.bus.entity.OperationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GongjuBusArrivalResponse(
    val status: String? = null,
    @SerialName("data")
    val dataItem: Data? = null,
) {

    @Serializable
    data class Data(
        val result: List<Result>? = null,
    ) {

        @Serializable
        data class Result(
            val routeId: Int? = null,
            val routeName: String? = null,
            val routeNm: String? = null,
            val provideType: String? = null,
            val rstop: String? = null,
            val areaCode: Int? = null,
            val routeSubid: String? = null,
            val routeType: String? = null,
            val routeDirection: String? = null,
            val routeExplain: String? = null,
            val stopId: Int? = null,
            val stopName: String? = null,
            val serviceId: String? = null,
            val stStopName: String? = null,
            val edStopName: String? = null,
            val vehId: Int? = null,
            val plateNo: String? = null,
            val provideCode: Int? = null,
            val lastStopName: String? = null,
            val startTime: String? = null,
            val endTime: String? = null,
            val allocTime: String? = null,
            val turnUseflag: String? = null,
        )
    }

    fun asDomainModel(): BusArrivalResponse {
        val tmpRouteMap: MutableMap<Int, BusArrivalResponse.RouteArrival> = mutableMapOf()

        // A null data or result gives an empty routes list, and a row without routeId is skipped.
        dataItem?.result?.forEach { resultItem ->
            val routeId = resultItem.routeId ?: return@forEach
            val routeName = resultItem.routeName.orEmpty()
            val provideType = resultItem.provideType.orEmpty()
            val rStop = resultItem.rstop.orEmpty()
            val plateNo = resultItem.plateNo.orEmpty()
            val vehId = resultItem.vehId?.toString().orEmpty()

            // provideType holds minutes left, a departure time, or a notice text depending on rstop
            val segmentResult = when {
                // The branches are tried in order, so a provideType containing this marker wins
                // even if rstop also holds the marker checked next.
                provideType.contains("\uc7a0\uc2dc") -> BusArrivalResponse.RouteArrival.Arrival(
                    status = OperationStatus.ARRIVING_SOON,
                )
                // rstop is a stop count followed by the marker. For example, provideType "3" gives
                // 180 remaining seconds and a count of 2 gives 2 stops. Non-numeric text in either
                // makes parseInt throw NumberFormatException, which aborts the whole conversion.
                rStop.contains("\uc804") -> BusArrivalResponse.RouteArrival.Arrival(
                    status = OperationStatus.RUNNING,
                    remainingSeconds = Integer.parseInt(provideType) * 60,
                    remainingStops = Integer.parseInt(rStop.substringBefore("\uc804")),
                    plateNo = plateNo,
                    vehicleId = vehId,
                )
                // rstop must equal this exact marker, and a provideType containing a colon is
                // passed through unchanged as the message.
                rStop == "\uae30\uc810" && provideType.contains(":") -> BusArrivalResponse.RouteArrival.Arrival(
                    status = OperationStatus.SCHEDULED_TO_DEPART,
                    informationMessage = provideType,
                )
                else -> BusArrivalResponse.RouteArrival.Arrival(
                    status = OperationStatus.NONE,
                )
            }

            // The first row of a route creates its entry with that row's routeName, and later rows
            // keep that name.
            val segment = tmpRouteMap[routeId]
                ?: BusArrivalResponse.RouteArrival(
                    arrivals = emptyList(),
                    routeId = routeId.toString(),
                    routeName = routeName,
                )

            tmpRouteMap[routeId] = segment.copy(
                arrivals = segment.arrivals.toMutableList().apply { add(segmentResult) },
            )
        }

        // mutableMapOf keeps insertion order, so routes appear in first-seen order and arrivals
        // keep row order.
        return BusArrivalResponse(
            routes = tmpRouteMap.values.toList(),
        )
    }
}
