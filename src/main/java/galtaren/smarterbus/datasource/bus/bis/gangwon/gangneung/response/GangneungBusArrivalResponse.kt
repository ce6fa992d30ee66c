/*
 * Converts a decoded JSON list of per-route bus entries into a domain BusArrivalResponse. Each
 * entry becomes one Arrival. A stopSeq of 0 means no live vehicle, so the Arrival is either
 * scheduled or out of service. Any other stopSeq gives a live bus with remaining seconds and
 * stops. Arrivals are grouped by routeId, in first-seen route order.
 */
package galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.response

import com.talrevia.mapsdk.BusArrivalResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.OperationStatus

@Serializable
data class GangneungBusArrivalResponse(
    @SerialName("all") val all: List<Bus>? = null
) {
    fun asDomainModel(): BusArrivalResponse {
        val schedules = mutableMapOf<String, BusArrivalResponse.RouteArrival>()

        all?.forEach { busInfo ->
            val routeId = busInfo.routeId ?: return@forEach
            val stopSeq = busInfo.stopSeq ?: return@forEach
            var routeName = busInfo.routeName.orEmpty()
            // A missing or non-numeric vehicle position becomes 0, so remainingStops then equals
            // stopSeq.
            val busStopSeq = busInfo.bus1StopSeq?.toIntOrNull() ?: 0
            // Keeps only the text before the first newline and the first "(", e.g. "08:30
            // (x)\nmore" gives "08:30".
            val nextSchedule = busInfo.nextSchedule.orEmpty().substringBefore("\n").substringBefore("(").trim()

            val arrivalInfo = if (stopSeq == 0) {
                if (busInfo.status != 0) {
                    // Scheduled routes are labelled with routeNm instead of routeName
                    routeName = busInfo.routeNm.orEmpty()
                    BusArrivalResponse.RouteArrival.Arrival(
                        status = OperationStatus.SCHEDULED_TO_DEPART,
                        informationMessage = nextSchedule
                    )
                } else {
                    BusArrivalResponse.RouteArrival.Arrival(status = OperationStatus.OUT_OF_SERVICE)
                }
            } else {
                // Example: stopSeq 12 with the bus at 9 gives 3 stops remaining.
                val stationDistance = stopSeq - busStopSeq
                val timeToArrival = busInfo.time1ToArrival?.toIntOrNull() ?: -1
                // A missing time becomes -1, which falls outside 0..119 and so reports RUNNING.
                // For example, 90 seconds is ARRIVING_SOON and 120 is RUNNING.
                val operationStatus = if (timeToArrival in 0 until 120) {
                    OperationStatus.ARRIVING_SOON
                } else {
                    OperationStatus.RUNNING
                }

                BusArrivalResponse.RouteArrival.Arrival(
                    status = operationStatus,
                    remainingSeconds = timeToArrival,
                    remainingStops = stationDistance,
                    plateNo = busInfo.bus1No.orEmpty(),
                    vehicleId = busInfo.bus1Id.orEmpty()
                )
            }

            // The route name comes from the first entry seen for a routeId; later entries' names
            // are ignored.
            val currentRouteSchedule = schedules[routeId] ?: BusArrivalResponse.RouteArrival(arrivals = emptyList(), routeId = routeId, routeName = routeName)
            val mutableArrivals = currentRouteSchedule.arrivals.toMutableList()
            mutableArrivals.add(arrivalInfo)
            // Arrivals stay in input order within each route.
            schedules[routeId] = currentRouteSchedule.copy(arrivals = mutableArrivals)
        }

        return BusArrivalResponse(
            routes = schedules.values.toList()
        )
    }

    @Serializable
    data class Bus(
        @SerialName("status") val status: Int? = null,
        @SerialName("routeId") val routeId: String? = null,
        @SerialName("routeName") val routeName: String? = null,
        @SerialName("routeNm") val routeNm: String? = null,
        @SerialName("bus1Id") val bus1Id: String? = null,
        @SerialName("bus1No") val bus1No: String? = null,
        @SerialName("stopSeq") val stopSeq: Int? = null,
        @SerialName("bus1StopSeq") val bus1StopSeq: String? = null,
        @SerialName("bus1StopName") val bus1StopName: String? = null,
        @SerialName("time1ToArrival") val time1ToArrival: String? = null,
        @SerialName("nextSchedule") val nextSchedule: String? = null
    )
}
