package galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.response

import com.talrevia.mapsdk.f50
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

    fun asDomainModel(): f50 {
        val routesMap = mutableMapOf<Int, f50.a>()

        // Items without a routeId are skipped, and a null result gives an empty route list.
        data?.result?.forEach { item ->
            val routeId = item.routeId ?: return@forEach
            val routeNo = item.routeNm ?: ""
            val busType = item.provideType ?: ""
            val leftStop = item.rStop ?: ""
            val busIdText = item.plateNo ?: ""
            val vehicleId = item.vehId?.toString() ?: ""

            // Order matters: a provideType containing "잠시" wins before rStop is read, and "기점"
            // counts as scheduled only when provideType contains ":".
            val arrival = when {
                busType.contains("잠시") ->
                    f50.a.a_2(status = OperationStatus.ARRIVING_SOON)
                leftStop.endsWith("전") -> {
                    // provideType holds the remaining minutes, rStop the number of stops left (e.g. "3전")
                    val etaSeconds = busType.toInt() * 60
                    val leftBase = leftStop.substringBefore("전").toInt()
                    f50.a.a_2(
                        status = OperationStatus.RUNNING,
                        remainingTime = etaSeconds,
                        leftBus = leftBase,
                        busIdText = busIdText,
                        vehicleId = vehicleId,
                    )
                }
                leftStop == "기점" && busType.contains(":") ->
                    f50.a.a_2(
                        status = OperationStatus.SCHEDULED_TO_DEPART,
                        departureTime = busType,
                    )
                else ->
                    f50.a.a_2(status = OperationStatus.NONE)
            }

            // Items are grouped by routeId. A later item for a seen route appends its arrival to
            // that entry's e list in response order; the first item fixes routeNo.
            routesMap[routeId] = routesMap[routeId]
                ?.let { existing ->
                    existing.a(
                        e = existing.e + listOf(arrival)
                    )
                }
                ?: f50.a(
                    e = listOf(arrival),
                    routeId = routeId.toString(),
                    routeNo = routeNo,
                )
        }

        // Routes keep first-appearance order because mutableMapOf is insertion-ordered.
        return f50(
            routesMap.values.toList(),
        )
    }
}
