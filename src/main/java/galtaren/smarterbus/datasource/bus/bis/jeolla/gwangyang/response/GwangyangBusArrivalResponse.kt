/*
 * Decodes a Gwangyang bus arrival payload and converts it into the shared BusArrivalResponse
 * model. Every field is nullable with a null default, so keys missing from the JSON decode to
 * null. asDomainModel walks the result list once, turns each entry into an arrival status based on
 * its provideType and rStop text, and groups the arrivals by routeId. Routes come out in the order
 * their ids first appear, because mutableMapOf keeps insertion order.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.response

import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.domain.bus.entity.OperationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GwangyangBusArrivalResponse(
    val status: String? = null,
    val data: Data? = null,
) {

    @Serializable
    data class Data(
        val result: List<Result>? = null,
    ) {

        @Serializable
        data class Result(
            val routeName: String? = null,
            val routeNm: String? = null,
            val routeId: Int? = null,
            val stopName: String? = null,
            val stopId: Int? = null,
            val vehId: Int? = null,
            val routeType: String? = null,
            @SerialName(value = "routeDirection")
            val routeDir: String? = null,
            val plateNo: String? = null,
            val provideType: String? = null,
            @SerialName(value = "rstop")
            val rStop: String? = null,
        )

    }

    fun asDomainModel(): BusArrivalResponse {
        val routesMap = mutableMapOf<Int, BusArrivalResponse.RouteArrival>()

        data?.result?.forEach { item ->
            val routeId = item.routeId ?: return@forEach
            val routeNo = item.routeNm ?: ""
            val busType = item.provideType ?: ""
            val leftStop = item.rStop ?: ""
            val busIdText = item.plateNo ?: ""
            val vehicleId = item.vehId?.toString() ?: ""

            // Branch order matters: a provideType containing "잠시" wins over any rStop value, and
            // the stop-count branch is tried before the departure-time branch.
            val arrival = when {
                busType.contains("잠시") ->
                    BusArrivalResponse.RouteArrival.Arrival(status = OperationStatus.ARRIVING_SOON)
                leftStop.endsWith("전") -> {
                    // provideType holds the remaining minutes, rStop the number of stops left (e.g. "3전")
                    val etaSeconds = (busType.toIntOrNull() ?: return@forEach) * 60
                    // For example, "12전" yields 12 remaining stops.
                    val leftBase = leftStop.substringBefore("전").toInt()
                    BusArrivalResponse.RouteArrival.Arrival(
                        status = OperationStatus.RUNNING,
                        remainingSeconds = etaSeconds,
                        remainingStops = leftBase,
                        plateNo = busIdText,
                        vehicleId = vehicleId,
                    )
                }
                // The clock-style text in provideType is passed through unchanged as the message.
                leftStop == "기점" && busType.contains(":") ->
                    BusArrivalResponse.RouteArrival.Arrival(
                        status = OperationStatus.SCHEDULED_TO_DEPART,
                        informationMessage = busType,
                    )
                else ->
                    BusArrivalResponse.RouteArrival.Arrival(status = OperationStatus.NONE)
            }

            // Later entries for the same route are appended, so arrivals keep input order;
            // routeName is taken from the first entry seen for that id.
            routesMap[routeId] = routesMap[routeId]
                ?.let { existing ->
                    existing.copy(
                        arrivals = existing.arrivals + listOf(arrival)
                    )
                }
                ?: BusArrivalResponse.RouteArrival(
                    arrivals = listOf(arrival),
                    routeId = routeId.toString(),
                    routeName = routeNo,
                )
        }

        return BusArrivalResponse(
            routesMap.values.toList(),
        )
    }
}
