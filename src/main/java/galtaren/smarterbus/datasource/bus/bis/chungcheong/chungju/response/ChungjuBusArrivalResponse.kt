/*
 * Decodes a bus arrival JSON payload into nullable fields and turns each result into a route
 * arrival in the map SDK model. The outer wrappers only hold data, and each Result converts itself
 * on its own.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response

import com.talrevia.mapsdk.BusArrivalResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.OperationStatus

@Serializable
data class ChungjuBusArrivalResponse(
    @SerialName("status") val status: String? = null,
    @SerialName("data") val data: Data? = null,
) {
    @Serializable
    data class Data(
        @SerialName("resultList") val resultList: List<Result>? = null,
    ) {
        /**
         * Every field defaults to null, so keys missing from the JSON still decode.
         */
        @Serializable
        data class Result(
            @SerialName("ROUTE_ID") val routeId: Int? = null,
            @SerialName("ROUTE_NAME") val routeName: String? = null,
            @SerialName("RTIME") val rTime: Int? = null,
            @SerialName("RSTOP") val rStop: Int? = null,
            @SerialName("VEH_ID") val vehId: Int? = null,
            @SerialName("OPR_STATUS") val oprStatus: Int? = null,
            @SerialName("PROVIDE_TYPE") val provideType: Int? = null,
        ) {
            fun asDomainModel(): BusArrivalResponse.RouteArrival {
                // Arrivals within two minutes count as arriving soon
                val status = when {
                    // If either the time or the stop count is missing, the bus is out of service.
                    // For example, rTime=60 with rStop=null gives OUT_OF_SERVICE.
                    rTime == null || rStop == null -> OperationStatus.OUT_OF_SERVICE
                    // The range is inclusive, so 119 gives ARRIVING_SOON and 120 gives RUNNING.
                    // Negative times also fall through to RUNNING.
                    rTime in 0..119 -> OperationStatus.ARRIVING_SOON
                    else -> OperationStatus.RUNNING
                }

                // The -1 fallbacks only appear together with OUT_OF_SERVICE, because any other
                // status needs both values to be present.
                val arrivalInfo = BusArrivalResponse.RouteArrival.Arrival(
                    remainingSeconds = rTime ?: -1,
                    remainingStops = rStop ?: -1,
                    status = status,
                    vehicleId = vehId?.toString().orEmpty(),
                )

                // Each result becomes its own route arrival with exactly one arrival, so two
                // vehicles on the same route give two entries.
                return BusArrivalResponse.RouteArrival(
                    arrivals = listOf(arrivalInfo),
                    routeId = routeId?.toString().orEmpty(),
                    routeName = routeName.orEmpty(),
                )
            }
        }
    }
}
