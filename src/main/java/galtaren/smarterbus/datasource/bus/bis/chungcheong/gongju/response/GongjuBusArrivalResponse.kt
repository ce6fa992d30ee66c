package galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju.response

import com.talrevia.mapsdk.f50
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

    fun asDomainModel(): f50 {
        // mutableMapOf keeps insertion order, so routes come out in first-seen order.
        val tmpRouteMap: MutableMap<Int, f50.a> = mutableMapOf()

        dataItem?.result?.forEach { resultItem ->
            val routeId = resultItem.routeId ?: return@forEach
            val routeName = resultItem.routeName.orEmpty()
            val provideType = resultItem.provideType.orEmpty()
            val rStop = resultItem.rstop.orEmpty()
            val plateNo = resultItem.plateNo.orEmpty()
            val vehId = resultItem.vehId?.toString().orEmpty()

            // provideType holds minutes left, a departure time, or a notice text depending on rstop
            val segmentResult = when {
                // This test must stay first, because provideType here is text rather than a
                // number.
                provideType.contains("\uc7a0\uc2dc") -> f50.a.a_2(
                    operationStatus = OperationStatus.ARRIVING_SOON,
                )
                // Checked after the first branch, so that notice text never reaches parseInt. A
                // non-numeric provideType or rstop prefix throws NumberFormatException and aborts
                // the whole conversion. Minutes become seconds: provideType "3" gives leftSec 180.
                rStop.contains("\uc804") -> f50.a.a_2(
                    operationStatus = OperationStatus.RUNNING,
                    leftSec = Integer.parseInt(provideType) * 60,
                    leftStation = Integer.parseInt(rStop.substringBefore("\uc804")),
                    plateNo = plateNo,
                    vehId = vehId,
                )
                // Needs both conditions; a matching rstop without ":" in provideType falls through
                // to NONE.
                rStop == "\uae30\uc810" && provideType.contains(":") -> f50.a.a_2(
                    operationStatus = OperationStatus.SCHEDULED_TO_DEPART,
                    informationMessage = provideType,
                )
                else -> f50.a.a_2(
                    operationStatus = OperationStatus.NONE,
                )
            }

            val segment = tmpRouteMap[routeId]
                ?: f50.a(
                    e = emptyList(),
                    routeID = routeId.toString(),
                    routeName = routeName,
                )

            // Appends to the route's list, so results keep their response order within each route.
            tmpRouteMap[routeId] = segment.copy(
                e = segment.e.toMutableList().apply { add(segmentResult) },
            )
        }

        return f50(
            f = tmpRouteMap.values.toList(),
        )
    }
}
