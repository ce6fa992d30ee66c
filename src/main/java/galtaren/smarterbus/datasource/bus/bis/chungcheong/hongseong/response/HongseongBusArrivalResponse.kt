package galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response

import com.talrevia.mapsdk.BusArrivalResponse

import kotlinx.serialization.Serializable

import galtaren.smarterbus.domain.bus.entity.OperationStatus

/**
 * ==================================================================================
 * [ 홍성 버스 응답 스펙 ]
 * 기본정보
 * - API 명: 버스위치 & 도착정보 조회 API
 * - 버스위치 API endPoint: [www.chungnam.go.kr](https://www.chungnam.go.kr/cnbus2/mobile/getWfsVehStatus.do)
 * - 버스도착정보 API endPoint: [www.chungnam.go.kr](https://www.chungnam.go.kr/cnbus2/mobile/bus_arrive.do)
 * ==================================================================================
 */
@Serializable
internal data class HongseongBusArrivalResponse(
    val list: List<HongseongBusArrivalResponseItem>
) {
    fun asDomainModel(): BusArrivalResponse {
        /**
         * 도착정보 중 필요한 정보를 필터링하고 노선별로 그루핑
         */
        val routeMap = mutableMapOf<String, BusArrivalResponse.RouteArrival>()

        // Items with no route ID, an arrInfo without a whole number before 분, or a non-numeric
        // remainPnodeCount are skipped.
        list.forEach { item ->
            val id = item.routeId?.takeIf { it.isNotEmpty() } ?: return@forEach
            val routeName = item.routeName.orEmpty()

            // "12분" -> 12
            val rawTime = item.arrInfo
                ?.takeIf { "분" in it }
                ?.substringBefore("분")
                ?.toIntOrNull()
                ?: return@forEach

            // Minutes to seconds, e.g. 12 → 720.
            val etaSec = rawTime * 60

            val rawRemainStationCount = item.remainPnodeCount?.toIntOrNull() ?: return@forEach
            val remainStops = rawRemainStationCount

            val vehicleId = item.plateNo.orEmpty()
            val endStation = item.destinationStopName.orEmpty()

            // Only 0 or 1 minute (0–119 s) counts as arriving soon; 2 minutes gives 120 s and
            // RUNNING.
            val operationStatus = if (etaSec in 0..<120) OperationStatus.ARRIVING_SOON else OperationStatus.RUNNING

            val arrival = BusArrivalResponse.RouteArrival.Arrival(
                status = operationStatus,
                remainingSeconds = etaSec,
                remainingStops = remainStops,
                plateNo = vehicleId,
                isLowFloor = false
            )

            // The first item of a route fixes its name and end station; later items only add
            // arrivals.
            val route = routeMap.getOrPut(id) {
                BusArrivalResponse.RouteArrival(
                    arrivals = emptyList(),
                    routeId = id,
                    routeName = routeName,
                    destination = endStation
                )
            }

            routeMap[id] = route.copy(arrivals = route.arrivals.toMutableList().apply { add(arrival) })
        }

        // mutableMapOf keeps insertion order, so routes follow their first appearance in the
        // response.
        return BusArrivalResponse(routeMap.values.toList())
    }
}

/**
 * One coming bus in the bare JSON array of bus_arrive.do (written from its callers; the keys are
 * the property names). Every field defaults to null, so absent keys decode instead of failing.
 */
@Serializable
data class HongseongBusArrivalResponseItem(
    val routeId: String? = null,
    val routeName: String? = null,
    // "12분": minutes to arrival
    val arrInfo: String? = null,
    val remainPnodeCount: String? = null,
    val plateNo: String? = null,
    val destinationStopName: String? = null
)
