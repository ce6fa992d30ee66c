/*
 * Converts a TAGO real-time arrival XML response into the domain BusArrivalResponse. xmlutil
 * decodes the XML into nested header, body and item classes whose fields all default to null, so
 * absent elements decode as null. asDomainModel then walks the body items in order, groups their
 * arrivals by a route key and returns one RouteArrival per distinct key.
 */
package galtaren.smarterbus.datasource.bus.bis.tago.response

import com.talrevia.mapsdk.BusArrivalResponse

import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

import galtaren.smarterbus.domain.bus.entity.OperationStatus

/**
 * Every element below uses this constant as both namespace and prefix, so elements bind only when
 * they are in this namespace.
 */
private const val TAGO_XML_NAMESPACE = "ZXC\u0001VBNBVCXZ"

/**
 * TAGO API(XML 형식)의 실시간 버스 도착 정보 응답을 매핑하기 위한 클래스입니다.
 * @param header XML 응답 헤더 정보
 * @param body XML 응답 본문 정보
 */
@Serializable
@XmlSerialName("response", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE)
data class TagoBusArrivalResponse(
    @XmlElement(true) val header: Header? = null,
    @XmlElement(true) val body: Body? = null
) {
    /**
     * The result code and message are decoded but never read by asDomainModel.
     */
    @Serializable
    @XmlSerialName("header", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE)
    data class Header(
        @XmlElement(true) @XmlSerialName("resultCode", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val resultCode: String? = null,
        @XmlElement(true) @XmlSerialName("resultMsg", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val resultMsg: String? = null
    )

    /**
     * totalCount is decoded but not used when building the domain model.
     */
    @Serializable
    @XmlSerialName("body", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE)
    data class Body(
        @XmlElement(true) @XmlChildrenName("items", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val items: List<BusItem>? = null,
        @XmlElement(true) @XmlSerialName("totalCount", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val totalCount: Int? = null
    ) {

        /**
         * Of these fields, asDomainModel reads only routeId, routeNo, arrTime and
         * arrPrevStationCnt.
         */
        @Serializable
        @XmlSerialName("item", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE)
        data class BusItem(
            @XmlElement(true) @XmlSerialName("arrprevstationcnt", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val arrPrevStationCnt: Int? = null,
            @XmlElement(true) @XmlSerialName("arrtime", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val arrTime: Int? = null,
            @XmlElement(true) @XmlSerialName("nodeid", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val nodeId: String? = null,
            @XmlElement(true) @XmlSerialName("nodenm", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val nodeName: String? = null,
            @XmlElement(true) @XmlSerialName("routeid", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val routeId: String? = null,
            @XmlElement(true) @XmlSerialName("routeno", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val routeNo: String? = null,
            @XmlElement(true) @XmlSerialName("routetp", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val routeType: String? = null,
            @XmlElement(true) @XmlSerialName("vehicletp", namespace = TAGO_XML_NAMESPACE, prefix = TAGO_XML_NAMESPACE) val vehicleType: String? = null
        )
    }

    /**
     * 응답 본문의 도착 정보 아이템들을 노선별로 묶어 [BusArrivalResponse] 객체로 변환(매핑)합니다.
     * 도착 예정 시간이 0 이상 60 미만이면 [OperationStatus.ARRIVING_SOON], 그 외에는 [OperationStatus.RUNNING] 상태가 됩니다.
     * 노선 ID나 도착 예정 시간이 없는 아이템은 건너뜁니다.
     * @return 변환된 정보를 담고 있는 [BusArrivalResponse] 객체
     */
    fun asDomainModel(): BusArrivalResponse {
        // mutableMapOf keeps insertion order, so routes come out in the order their key first
        // appears.
        val nodesMap = mutableMapOf<String, BusArrivalResponse.RouteArrival>()
        body?.items?.forEach { busItem ->
            val routeNo = busItem.routeNo ?: ""
            // 노선 ID의 앞 3글자를 제외한 값을 키로 사용
            val finalStationName = busItem.routeId?.substring(3) ?: return@forEach
            // The route-key check runs first, and an item with no arrTime is dropped entirely, so
            // it never creates an empty route entry.
            val arrTime = busItem.arrTime ?: return@forEach
            // A missing stop count becomes -1, which is passed through as remainingStops.
            val arrPrevStationCnt = busItem.arrPrevStationCnt ?: -1

            // For example, arrTime 45 gives ARRIVING_SOON, while 60 or a negative value gives
            // RUNNING.
            val operationStatus = when (arrTime) {
                in 0..59 -> OperationStatus.ARRIVING_SOON
                else -> OperationStatus.RUNNING
            }
            // arrTime is copied unchanged into remainingSeconds.
            val domainArrivalInfo = BusArrivalResponse.RouteArrival.Arrival(status = operationStatus, remainingSeconds = arrTime, remainingStops = arrPrevStationCnt)

            // 이전에 만들어둔 해당 노선 정보를 가져오고, 없으면 기본값 생성
            val existingStation = nodesMap[finalStationName] ?: BusArrivalResponse.RouteArrival(arrivals = emptyList(), routeId = finalStationName, routeName = routeNo)

            // 새로운 도착 정보를 기존 목록에 추가
            val arrivalInfoList = existingStation.arrivals.toMutableList()
            arrivalInfoList.add(domainArrivalInfo)
            // copy changes only arrivals, so routeId and routeName keep the values from the first
            // item with this key. If a later item has a different routeNo, the name does not
            // change.
            val updatedStation = existingStation.copy(arrivals = arrivalInfoList)

            // copy returns a new object, so it must be written back for the next item with the
            // same key to see it.
            nodesMap[finalStationName] = updatedStation
        }
        // A missing body or item list yields an empty route list.
        return BusArrivalResponse(nodesMap.values.toList())
    }
}
