/*
 * Models a Gyeonggi bus location response as nested nullable types and turns each listed bus into
 * a BusOnRoute. Data runs from response through msgBody to busLocationList, and each BusLocation
 * converts itself through asDomainModel. Every property defaults to null, so keys missing from the
 * payload decode without failing.
 */
package galtaren.smarterbus.datasource.bus.remote.response.stops

import com.talrevia.mapsdk.BusOnRoute
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.CrowdedType
import galtaren.smarterbus.domain.bus.remote.stops.BusRunningState

@Serializable
data class ResponseGyeonggiStops(
    val response: Response? = null,
) {
    @Serializable
    data class Response(
        val comMsgHeader: String? = null,
        val msgHeader: MsgHeader? = null,
        val msgBody: MsgBody? = null,
    ) {
        @Serializable
        data class MsgBody(
            val busLocationList: List<BusLocation>? = null,
        ) {
            @Serializable
            data class BusLocation(
                val crowded: Int? = null, // 혼잡도
                val lowPlate: Int? = null, // 저상버스운행정보
                val plateNo: String? = null, // 버스번호판정보
                val remainSeatCnt: Int? = null, // 버스잔여석정보
                val routeId: Int? = null, // 노선ID
                val routeTypeCd: Int? = null, // 노선유형
                val stateCd: Int? = null, // 버스 상태 구분
                val stationId: Int? = null, // 정류소ID
                val stationSeq: Int? = null, // 정류소 순번
                val taglessCd: Int? = null, // 태그리스운행정보
                val vehId: Int? = null, // 차량ID
            ) {
                /**
                 * Remaining seats are reported only for route type codes 11, 12, 14, 16, 17, 21
                 * and 22; a null routeTypeCd matches none of them.
                 */
                private fun isSeatType() = routeTypeCd == 11 ||
                        routeTypeCd == 12 ||
                        routeTypeCd == 14 ||
                        routeTypeCd == 16 ||
                        routeTypeCd == 17 ||
                        routeTypeCd == 21 ||
                        routeTypeCd == 22

                /**
                 * Null ids and plate become empty strings. With stationSeq 5, stateCd 0 gives 5
                 * and stateCd 1 gives 4; a null stationSeq gives -1 in both branches. lowPlate 1,
                 * 2 and 5 each set one of three flags, and any other value leaves all three false.
                 * Route type 11 with a null remainSeatCnt yields -1.
                 */
                fun asDomainModel() = BusOnRoute(
                    routeId?.toString() ?: "",
                    stationId?.toString() ?: "",
                    // stateCd 0 keeps the station sequence, any other state counts from the previous stop
                    if (stateCd == 0) (stationSeq ?: -1) else ((stationSeq
                        ?: 0) - 1),
                    plateNo ?: "",
                    lowPlate == 1,
                    lowPlate == 2,
                    lowPlate == 5,
                    if (isSeatType()) (remainSeatCnt ?: -1) else -1,
                    CrowdedType.fromCode(crowded),
                    BusRunningState.fromCode(stateCd),
                )
            }
        }

        @Serializable
        data class MsgHeader(
            val queryTime: String? = null,
            val resultCode: Int? = null,
            val resultMessage: String? = null,
        )
    }
}
