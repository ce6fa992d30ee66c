package galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response

import com.talrevia.mapsdk.BusArrivalResponse

import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

import galtaren.smarterbus.domain.bus.entity.OperationStatus

/**
 * The station_info reply of the Miryang bus_map site: one result2 element per coming bus, with
 * the attributes the same vendor's Sacheon site answers (LINE_NAME, REMAIN_CNT, REMAIN_TIME "N 분";
 * see ParserSacheon). Written from MiryangBusRemoteDataSource, its only caller.
 */
@Serializable
@XmlSerialName("root")
internal data class MiryangBusArrivalResponse(
    @XmlElement(true) val result2: List<Result2>? = null
) {
    @Serializable
    @XmlSerialName("result2")
    data class Result2(
        @XmlSerialName("LINE_NAME") val lineName: String? = null,
        @XmlSerialName("REMAIN_CNT") val remainCnt: String? = null,
        @XmlSerialName("REMAIN_TIME") val remainTime: String? = null,
    )

    /**
     * Buses of one line are grouped into one route, in the order the lines first appear; the line
     * name is also its id. A bus 0 minutes away arrives soon. Rows without a line name or a whole
     * number of minutes are skipped.
     */
    fun asDomainModel(): BusArrivalResponse {
        val routeMap = linkedMapOf<String, BusArrivalResponse.RouteArrival>()
        result2.orEmpty().forEach { item ->
            val name = item.lineName?.takeIf { it.isNotEmpty() } ?: return@forEach
            val minute = item.remainTime?.trim()?.split(" ")?.get(0)?.toIntOrNull() ?: return@forEach
            val arrival = BusArrivalResponse.RouteArrival.Arrival(
                status = if (minute == 0) OperationStatus.ARRIVING_SOON else OperationStatus.RUNNING,
                remainingSeconds = minute * 60,
                remainingStops = item.remainCnt?.trim()?.toIntOrNull() ?: -1,
            )
            val route = routeMap.getOrPut(name) {
                BusArrivalResponse.RouteArrival(routeId = name, routeName = name)
            }
            routeMap[name] = route.copy(arrivals = route.arrivals + arrival)
        }
        return BusArrivalResponse(routeMap.values.toList())
    }
}
