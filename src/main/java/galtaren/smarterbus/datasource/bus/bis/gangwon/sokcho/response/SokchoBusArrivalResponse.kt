/*
 * Converts a deserialized Sokcho bus arrival payload into the domain BusArrivalResponse.
 * asDomainModel walks each Bus entry, skipping any without a route ID or stop sequence, and builds
 * one Arrival per entry. Arrivals are grouped by route ID in first-seen order. Entries at stop
 * sequence 0 become scheduled departures or out-of-service markers, and the rest become running
 * buses.
 */
package galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho.response

import com.talrevia.mapsdk.BusArrivalResponse
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.OperationStatus

@Serializable
data class SokchoBusArrivalResponse(
    val all: List<Bus>? = null
) {
    fun asDomainModel(): BusArrivalResponse {
        // LinkedHashMap keeps routes in the order their first entry appears in the list.
        val routes = LinkedHashMap<String, BusArrivalResponse.RouteArrival>()
        all?.forEach { bus ->
            val routeId = bus.routeId ?: return@forEach
            val stopSeq = bus.stopSeq ?: return@forEach
            var routeName = bus.routeName.orEmpty()
            val busStopSeq = bus.bus1StopSeq ?: 0
            // Keeps only the first line of nextSchedule, cut before any parenthesis; for example
            // "10:30 (x)\nnext" yields "10:30".
            val timeTable = bus.nextSchedule
                .orEmpty()
                .substringBefore("\n")
                .substringBefore("(")
                .trim()
            val arrival = if (stopSeq == 0) {
                // 차고지 노선: 다음 출발 정보가 있으면 출발 예정, 없으면 운행 종료
                if (bus.nextSchedule == null) {
                    BusArrivalResponse.RouteArrival.Arrival(status = OperationStatus.OUT_OF_SERVICE, remainingSeconds = 0, remainingStops = 0)
                } else {
                    // The route name comes from routeNm here, but it only takes effect if this
                    // entry is the first one seen for its route.
                    routeName = bus.routeNm.orEmpty()
                    BusArrivalResponse.RouteArrival.Arrival(status = OperationStatus.SCHEDULED_TO_DEPART, informationMessage = timeTable, remainingSeconds = 0, remainingStops = 0)
                }
            } else {
                // A missing bus1StopSeq counts as 0, so stopSeq 7 gives 3 stops with the bus at 4,
                // and 7 stops with it missing.
                val remainingStopCount = stopSeq - busStopSeq
                val remainingTime = bus.time1ToArrival ?: -1
                // A missing time becomes -1 and yields RUNNING; 90 seconds gives ARRIVING_SOON,
                // while 120 gives RUNNING.
                val status = if (remainingTime >= 0 && remainingTime < 120) {
                    OperationStatus.ARRIVING_SOON
                } else {
                    OperationStatus.RUNNING
                }
                BusArrivalResponse.RouteArrival.Arrival(
                    status = status,
                    remainingSeconds = remainingTime,
                    remainingStops = remainingStopCount,
                    plateNo = bus.bus1No.orEmpty(),
                    vehicleId = bus.bus1Id.orEmpty(),
                    isLowFloor = false,
                )
            }
            // Later entries for the same route are appended to that route's arrivals and keep the
            // first entry's routeName.
            val route = routes[routeId] ?: BusArrivalResponse.RouteArrival(arrivals = emptyList(), routeId = routeId, routeName = routeName)
            val arrivals = route.arrivals.toMutableList()
            arrivals.add(arrival)
            routes[routeId] = route.copy(arrivals = arrivals)
        }
        return BusArrivalResponse(routes.values.toList())
    }

    @Serializable
    data class Bus(
        /** 노선 ID */
        val routeId: String? = null,

        /** 노선명 */
        val routeName: String? = null,

        /** 버스 번호 */
        val routeNm: String? = null,

        /** 현재 운행중인 버스 차량번호 */
        val bus1Id: String? = null,

        val bus1No: String? = null,

        /** 정류소 순번 */
        val stopSeq: Int? = null,

        val bus1StopSeq: Int? = null,

        val bus1StopName: String? = null,

        /** 도착까지 얼마나 남았나 */
        val time1ToArrival: Int? = null,

        /** 차고지 노선에 대해 관련 노선 + 시간정보가 들어옴 */
        val nextSchedule: String? = null,
    )
}
