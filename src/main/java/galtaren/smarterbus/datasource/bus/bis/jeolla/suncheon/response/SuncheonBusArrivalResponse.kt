/*
 * Converts a decoded Suncheon stop-arrival payload into the shared BusArrivalResponse, with one
 * RouteArrival per route id. asDomainModel walks busStopRouteList in order and drops entries that
 * have no route id or no usable provide_type text. It picks each remaining entry's status from
 * that text and appends an Arrival to its route's group in a local map. mutableMapOf keeps
 * insertion order, so groups come out in the order routes first appear; a null list gives an empty
 * response.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon.response

import com.talrevia.mapsdk.DigitParser
import com.talrevia.mapsdk.BusArrivalResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.OperationStatus

@Serializable
data class SuncheonBusArrivalResponse(
    val busStopRouteList: List<BusStopRoute>? = null
) {
    fun asDomainModel(): BusArrivalResponse {
        val groupedArrivalsMap = mutableMapOf<String, BusArrivalResponse.RouteArrival>()

        busStopRouteList?.forEach { route ->
            val routeId = route.routeId
            if (routeId.isNullOrEmpty()) return@forEach

            // For example "66번" becomes "66"; only the first entry seen for a route id supplies
            // the group's name.
            val routeName = route.routeName.orEmpty().removeSuffix("번")
            // Only the exact string "1" counts as low floor, so null or any other value gives
            // false.
            val isLowFlag = route.lowFlag == "1"
            val provideType = route.provideType.orEmpty()
            val rStop = route.rStop.orEmpty()
            val finalVehicleId = route.vehId.orEmpty()
            val finalPlainNo = route.plateNo.orEmpty()

            // These defaults survive when provideType matches neither branch below, and such an
            // entry is still added with NONE, an empty message and -1 counts.
            var status: OperationStatus = OperationStatus.NONE
            var messageTime: String = ""
            var predictTime1: Int = -1
            var predictTime2: Int = -1

            when {
                // 정보가 없는 노선은 건너뜁니다.
                provideType.isEmpty() || provideType == "정보없음" -> return@forEach

                provideType.contains("약") -> { // 도착 예정
                    // The parsed minutes become seconds, so 1 gives 60 and ARRIVING_SOON, while 2
                    // gives 120 and RUNNING.
                    predictTime2 = DigitParser.parseFirstInt(provideType)?.let { it * 60 } ?: -1
                    predictTime1 = DigitParser.parseFirstInt(rStop) ?: -1
                    // A null result from DigitParser.parseFirstInt leaves predictTime2 at -1, which falls outside
                    // 0..<120 and so gives RUNNING.
                    status = if (predictTime2 in 0..<120) OperationStatus.ARRIVING_SOON else OperationStatus.RUNNING
                }

                provideType.contains("출발 예정") -> { // 출발 예정 시각을 "시:분" 형태로 변환
                    status = OperationStatus.SCHEDULED_TO_DEPART
                    // Splitting on "시" must yield at least two pieces, or timeDigits[1] throws.
                    val timeDigits = provideType.removeSuffix("분").split("시").map { it.trim() }
                    messageTime = "${timeDigits[0]}:${timeDigits[1]}"
                }
            }

            val newArrivalItem = BusArrivalResponse.RouteArrival.Arrival(
                status = status,
                informationMessage = messageTime,
                remainingSeconds = predictTime2,
                remainingStops = predictTime1,
                plateNo = finalPlainNo,
                vehicleId = finalVehicleId,
                isLowFloor = isLowFlag
            )

            val existingGroup = groupedArrivalsMap[routeId] ?: BusArrivalResponse.RouteArrival(arrivals = emptyList(), routeId = routeId, routeName = routeName)

            // arrivals is rebuilt as a new list and the group replaced by copy, since the stored
            // list is read-only.
            val updatedArrivalList = existingGroup.arrivals.toMutableList().apply {
                add(newArrivalItem)
            }

            val updatedGroup = existingGroup.copy(arrivals = updatedArrivalList)

            groupedArrivalsMap[routeId] = updatedGroup
        }

        return BusArrivalResponse(groupedArrivalsMap.values.toList())
    }

    /**
     * Every field is a nullable String defaulting to null, so missing JSON keys still decode.
     */
    @Serializable
    data class BusStopRoute(
        @SerialName("route_name") val routeName: String? = null,
        @SerialName("route_id") val routeId: String? = null, // 노선 ID
        @SerialName("rstop") val rStop: String? = null, // 잔여정류장 수
        @SerialName("provide_type") val provideType: String? = null, // 시간에 대한 정보
        @SerialName("veh_id") val vehId: String? = null, @SerialName("plate_no") val plateNo: String? = null,
        @SerialName("low_flag") val lowFlag: String? = null
    )

}
