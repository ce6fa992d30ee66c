/*
 * Fetches and parses bus data for the Gyeonggi region: arrivals at a stop, live bus positions
 * along a route, a route's path, and the routes serving a stop from the local SQLite tables.
 * Arrival lookups first try the primary JSON service or a cached copy in the local arrival
 * repository. Any failure, or a response whose query time is 60 seconds old or more, yields null,
 * and callers then fall back to the public XML service parsed with Jsoup. Both paths build
 * BusRouteItem objects with ArriveItem lists. Entries are matched across calls by route id plus
 * routeOrder, which is the entry's rank among same-route entries at the stop.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.network.createDefaultService
import com.talrevia.mapsdk.tryInt
import com.talrevia.mapsdk.tryString
import com.talrevia.mapsdk.AnalyticsLogger
import dagger.hilt.android.EntryPointAccessors
import com.talrevia.mapsdk.NumberParseUtils
import com.talrevia.mapsdk.BusOnRoute
import galtaren.smarterbus.core.Common
import com.talrevia.mapsdk.XmlTextUtils
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.jsoup.Jsoup
import org.jsoup.select.Selector
import galtaren.smarterbus.App
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.datasource.bus.remote.response.lines.BusArrival
import galtaren.smarterbus.domain.bus.entity.CrowdedType
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository
import galtaren.smarterbus.domain.bus.remote.stops.BusRunningState

/**
 * The Range lint check is suppressed because several cursor reads pass getColumnIndex results
 * straight into getString or getInt.
 */
@SuppressLint("Range")
class ParserGyeonggi(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String
) : BaseParser(db, cityEnName, cityId) {
    /**
     * Both API clients are lazy, so no Retrofit-style service object is built until the first
     * request that needs it.
     */
    private val gyeonggiDoppelApi: GyeonggiDoppelApi by lazy {
        createDefaultService(GyeonggiDoppelApi::class.java, DOPPEL_BASE_URL) as GyeonggiDoppelApi
    }
    private val gyeonggiPublicApi: GyeonggiPublicApi by lazy {
        createDefaultService(GyeonggiPublicApi::class.java, PUBLIC_BASE_URL) as GyeonggiPublicApi
    }

    /**
     * Resolved through a Hilt entry point on the application context, because this parser is
     * constructed manually rather than injected.
     */
    private val localBusArrivalRepository: GyeonggiBusArrivalRepository by lazy {
        EntryPointAccessors.fromApplication(
            App.appContext,
            GyeonggiLocalRepositoryEntryPoint::class.java
        ).provideRepository()
    }

    /**
     * Converts one arrival slot from the primary API into an ArriveItem. A slot counts only when
     * some predicted time is positive and locationNo is positive; otherwise it becomes state 5.
     */
    private fun buildArriveItem(
        cachedTimeInSec: Int,
        predictTimeSec: Int,
        predictTime: Int,
        locationNo: Int,
        plateNo: String,
        remainSeatCnt: Int,
        crowded: Int,
        lowPlate: Int,
        routeTypeCd: Int
    ): ArriveItem {
        // 초 단위 예측 시간이 있으면 캐시 경과 시간을 빼고 분으로 환산
        val remainMin = if (predictTimeSec != -1) (predictTimeSec - cachedTimeInSec) / 60 else predictTime
        // For example, predictTimeSec 300 with cachedTimeInSec 90 gives (300 - 90) / 60 = 3
        // minutes. When predictTimeSec is -1, the minute value predictTime is used unchanged.
        val item = ArriveItem()
        // A slot can pass this check and still end with remainMin 0 or below when the cache age
        // exceeds the prediction. It then gets state 0 and no key.
        if ((predictTimeSec > 0 || predictTime > 0) && locationNo > 0) {
            item.apply {
                state = if (remainMin > 0) 1 else 0
                if (remainMin > 0) key = plateNo
                remainStop = locationNo
                // Seat count takes priority over congestion, and it is used only for the route
                // type codes that isSeatType accepts. Congestion 1..4 indexes CONGESTIONS, so 0 or
                // -1 (missing) falls through to the bare plate number.
                val baseStr = if (remainSeatCnt >= 0 && isSeatType(routeTypeCd)) {
                    "$plateNo ;$remainSeatCnt"
                } else if (crowded in 1..4) {
                    "$plateNo ;${CONGESTIONS[crowded]}"
                } else {
                    plateNo
                }
                plainNum = baseStr
                // lowPlate codes 1, 2 and 5 map to short vehicle labels. Any other code, including
                // -1 for a missing value, leaves elseStr empty.
                elseStr =
                    when (lowPlate) {
                        1 -> "저상"
                        2 -> "2층"
                        5 -> "전세"
                        else -> ""
                    }

                this.remainMin = remainMin
            }
        } else {
            item.state = 5
        }
        return item
    }

    /**
     * Produces the arrival list for one route: a single state-6 item when flag is WAIT, otherwise
     * exactly two items for the first and second bus. Any field that is missing or non-numeric is
     * passed in as -1.
     */
    private fun buildArriveItems(busArrivalItem: BusArrival, cachedTimeInSec: Int): MutableList<ArriveItem> {
        val newLists: MutableList<ArriveItem> = mutableListOf()
        if (busArrivalItem.flag == "WAIT") {
            newLists.add(ArriveItem().apply { state = 6 })
        } else {
            newLists.add(
                buildArriveItem(
                    cachedTimeInSec,
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.predictTimeSec1),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.predictTime1),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.locationNo1),
                    busArrivalItem.plateNo1.orEmpty(),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.remainSeatCnt1),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.crowded1),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.lowPlate1),
                    busArrivalItem.routeTypeCd ?: -1
                )
            )
            newLists.add(
                buildArriveItem(
                    cachedTimeInSec,
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.predictTimeSec2),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.predictTime2),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.locationNo2),
                    busArrivalItem.plateNo2.orEmpty(),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.remainSeatCnt2),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.crowded2),
                    NumberParseUtils.toIntOrDefault(-1, busArrivalItem.lowPlate2),
                    busArrivalItem.routeTypeCd ?: -1
                )
            )
        }
        return newLists
    }

    /**
     * Builds an ArriveItem from the public XML service's string fields. A delayYn of "Y"
     * short-circuits to state 6. Otherwise the state is always 1, and non-numeric minutes or stop
     * counts become 0.
     */
    private fun buildBackupApiArriveItem(
        delayYn: String?,
        remainMin: String,
        remainStop: String,
        plainNum: String,
        remainSeatCnt: Int?,
        crowded: Int?,
        lowPlate: String,
        routeTypeCd: String
    ): ArriveItem {
        val item = ArriveItem()
        // A missing seat count becomes -1, so the seat branch is skipped. A missing congestion
        // value becomes 0, which lies outside 1..4 and so also falls through to the plain number.
        val bRemainSeatCnt = remainSeatCnt ?: -1
        val bCrowded = crowded ?: 0
        if (delayYn == "Y") {
            item.state = 6
            return item
        }

        item.state = 1
        item.remainMin = NumberParseUtils.toIntOrDefault(0, remainMin)
        item.remainStop = NumberParseUtils.toIntOrDefault(0, remainStop)
        item.key = plainNum
        item.plainNum =
            if (bRemainSeatCnt >= 0 && isSeatType(NumberParseUtils.toIntOrDefault(0, routeTypeCd))) {
                "$plainNum ;$bRemainSeatCnt"
            } else if (bCrowded in 1..4) {
                "$plainNum ;${CONGESTIONS[bCrowded]}"
            } else {
                plainNum
            }
        item.elseStr =
            when (lowPlate) {
                "1" -> "저상"
                "2" -> "2층"
                "5" -> "전세"
                else -> ""
            }

        return item
    }

    /**
     * Fallback arrival lookup. It sends an HTTP request to the public service, selects each
     * busArrivalList element, and maps it to a BusRouteItem. A null HTTP result yields an empty
     * list, never null.
     */
    private fun getBackupBusArrivalList(busStopId: String): List<BusRouteItem> {
        val busArrivalList = mutableListOf<BusRouteItem>()
        val requestParam = "serviceKey=%s&stationId=%s".format(SERVICE_TEST_KEY, busStopId)
        val result = Common.http(
            URL_BUS_ARRIVAL,
            false,
            requestParam,
            "utf-8"
        )

        if (result != null) {
            val document = Jsoup.parse(result)
            val itemList = Selector.select("busArrivalList", document)
            val size = itemList.size
            for (i in 0..<size) {
                val routeId = XmlTextUtils.childText(itemList, i, "routeId")
                val routeName = XmlTextUtils.childText(itemList, i, "routeName")
                val locationNo1 = XmlTextUtils.childText(itemList, i, "locationNo1")
                val locationNo2 = XmlTextUtils.childText(itemList, i, "locationNo2")
                val predictTime1 = XmlTextUtils.childText(itemList, i, "predictTime1")
                val predictTime2 = XmlTextUtils.childText(itemList, i, "predictTime2")

                val lowPlate1 =
                    Selector.select("lowPlate1", itemList.get(i))
                        .text()
                        .trim()
                val lowPlate2 =
                    Selector.select("lowPlate2", itemList.get(i))
                        .text()
                        .trim()

                // tryInt turns a missing or non-numeric element into null, which
                // buildBackupApiArriveItem then treats as "no seat count" or "no congestion".
                val remainSeatCnt1 = tryInt { Selector.select("remainSeatCnt1", itemList.get(i)).text().toInt() }
                val remainSeatCnt2 = tryInt { Selector.select("remainSeatCnt2", itemList.get(i)).text().toInt() }

                val plateNo1 = XmlTextUtils.childText(itemList, i, "plateNo1")
                val plateNo2 = XmlTextUtils.childText(itemList, i, "plateNo2")

                val crowded1 = tryInt { Selector.select("crowded1", itemList.get(i)).text().toInt() }
                val crowded2 = tryInt { Selector.select("crowded2", itemList.get(i)).text().toInt() }

                val delayYn1 = tryString { XmlTextUtils.childText(itemList, i, "delayYn1") }
                val delayYn2 = tryString { XmlTextUtils.childText(itemList, i, "delayYn2") }
                val staOrd = tryString { XmlTextUtils.childText(itemList, i, "staOrder") }.orEmpty()
                val flag = tryString { XmlTextUtils.childText(itemList, i, "flag") }
                val routeTypeCd = XmlTextUtils.childText(itemList, i, "routeTypeCd")

                val busRoute =
                    BusRouteItem().apply {
                        localInfoId = Common.CITY_GYEONG_GI._cityId.toString()
                        // A route id of "0" is stored as an empty id, the same rule the primary
                        // path applies.
                        busRouteApiId = if (routeId == "0") "" else routeId!!
                        busRouteApiId2 = ""
                        busRouteName = routeName!!
                        busRouteSubName = ""
                        stOrd = staOrd
                        // With flag WAIT only the first slot becomes a state-6 item. The second
                        // slot below is still evaluated, so a WAIT route ends up with two entries
                        // here, while the primary path produces one.
                        if (flag == "WAIT") {
                            arriveInfo.add(ArriveItem().apply { state = 6 })
                        } else {
                            if (predictTime1!!.isNotEmpty())
                                arriveInfo.add(
                                    buildBackupApiArriveItem(
                                        delayYn1,
                                        predictTime1,
                                        locationNo1!!,
                                        plateNo1!!,
                                        remainSeatCnt1,
                                        crowded1,
                                        lowPlate1,
                                        routeTypeCd!!
                                    )
                                )
                            else
                                arriveInfo.add(ArriveItem().apply { state = 5 })
                        }
                        // An empty predictTime2 means there is no second bus, shown as a state-5
                        // item.
                        if (predictTime2!!.isNotEmpty())
                            arriveInfo.add(
                                buildBackupApiArriveItem(
                                    delayYn2,
                                    predictTime2,
                                    locationNo2!!,
                                    plateNo2!!,
                                    remainSeatCnt2,
                                    crowded2,
                                    lowPlate2,
                                    routeTypeCd!!
                                )
                            )
                        else
                            arriveInfo.add(ArriveItem().apply { state = 5 })
                    }

                // The list is completed before routeOrder is computed, because each rank depends
                // on every entry with the same route id.
                busArrivalList.add(busRoute)
            }
            // 같은 노선 안에서 정류장 순번 기준으로 몇 번째인지 계산
            busArrivalList.forEach { busRouteItem ->
                val routeBusArrivals = busArrivalList.filter { it.busRouteApiId == busRouteItem.busRouteApiId }

                // For example, entries for one route at stOrd "9", "2" and "5" sort to 2, 5, 9, so
                // the "5" entry gets routeOrder 1. A non-numeric stOrd sorts as null, ahead of the
                // numbers.
                busRouteItem.routeOrder = routeBusArrivals.sortedBy { it.stOrd.toIntOrNull() }.indexOfFirst {
                    it.stOrd == busRouteItem.stOrd
                }
            }
        }
        return busArrivalList.toList()
    }


    /**
     * Primary arrival lookup. It returns null on any exception or stale query time, which is the
     * signal callers use to switch to getBackupBusArrivalList.
     */
    private suspend fun getBusArrivalList(busStopId: String): MutableList<BusRouteItem>? {
        val busArrivalList = mutableListOf<BusRouteItem>()
        return try {
            val localData = localBusArrivalRepository.getBusArrival(busStopId)
            // 로컬에 저장된 응답이 있으면 사용하고, 없으면 서버에 요청
            val response = localData?.response ?: run {
                AnalyticsLogger.logEvent("버스도착정보_경기", null)
                gyeonggiDoppelApi.getBusArrivalList(busStopId)
            }
            val queryTime = response.response?.msgHeader?.queryTime
            if (!isValidQueryTime(queryTime)) {
                return null
            }
            // The response is saved back even when it came from local storage. This happens only
            // after the freshness check, so stale data is never stored.
            localBusArrivalRepository.saveLines(busStopId, response)

            // Total age of the data in seconds, with each part clamped at 0. For example, 40
            // seconds since it was stored locally plus a cacheAge of 20 gives 60, and
            // buildArriveItem subtracts that from each predicted time.
            val serverTime =
                (localData?.secondsAgo?.toInt() ?: 0).coerceAtLeast(0) +
                    (response.cacheAge ?: 0).coerceAtLeast(0)

            response.response?.msgBody?.busArrivalList?.forEach {
                val busRouteItem =
                    BusRouteItem().apply {
                        busRouteApiId = it.routeId?.toString().orEmpty()
                        if (busRouteApiId == "0") {
                            busRouteApiId = ""
                        }
                        busRouteApiId2 = ""
                        busRouteName = it.routeName.orEmpty()
                        busRouteSubName = ""
                        localInfoId = Common.CITY_GYEONG_GI._cityId.toString()
                        stOrd = it.staOrder?.toString().orEmpty()
                        // Same ranking rule as the fallback path, but sorting on the numeric
                        // staOrder, so both paths assign matching routeOrder values for the same
                        // stop.
                        routeOrder = response.response.msgBody.busArrivalList
                            .filter { item -> item.routeId == it.routeId }
                            .sortedBy { bus -> bus.staOrder }
                            .indexOfFirst { bus -> bus.staOrder == it.staOrder }
                    }

                busRouteItem.arriveInfo.addAll(buildArriveItems(it, serverTime))
                busArrivalList.add(busRouteItem)
            }
            busArrivalList
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the first column of the BusType row whose _id matches, or an empty string when there
     * is no such row. The cursor is closed by use even on the early return.
     */
    private fun getBusTypeName(busType: Int): String {
        val query = "SELECT busType FROM BusType WHERE _id='$busType'"
        db.rawQuery(query, null).use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(0)
            }
        }
        return ""
    }

    /**
     * Fetches one route's arrivals at one stop from the primary API. It returns null on a network
     * error, a stale query time, or an absent busArrivalItem. Only the response's cacheAge is
     * subtracted from predictions, because this path does not read the local repository.
     */
    private suspend fun getSpecificRouteArrival(
        routeId: String,
        nodeId: String,
        stOrd: String
    ): BusRouteItem? {
        val response = try {
            gyeonggiDoppelApi.getSpecificBusRoutes(nodeId, routeId, stOrd)
        } catch (e: Exception) {
            return null
        }
        val queryTime = response.response?.msgHeader?.queryTime
        if (!isValidQueryTime(queryTime)) return null
        return response.response?.msgBody?.busArrivalItem?.let { busArrivalItem ->
            val cachedTimeInSec = (response.cacheAge ?: 0).coerceAtLeast(0)
            val routeItem = BusRouteItem().apply {
                busRouteApiId = busArrivalItem.routeId.toString().let { if (it == "0") "" else it }
                busRouteApiId2 = ""
                busRouteName = busArrivalItem.routeName.orEmpty()
                busRouteSubName = ""
                localInfoId = Common.CITY_GYEONG_GI._cityId.toString()
            }

            routeItem.arriveInfo.addAll(buildArriveItems(busArrivalItem, cachedTimeInSec))
            routeItem
        }
    }

    /**
     * Route type codes that display a remaining seat count instead of a congestion label.
     */
    private fun isSeatType(routeTypeCd: Int): Boolean =
        routeTypeCd == 11 || routeTypeCd == 12 ||
            routeTypeCd == 14 || routeTypeCd == 16 ||
            routeTypeCd == 17 || routeTypeCd == 21 ||
            routeTypeCd == 22

    /**
     * Explicit route id lists override the bus type name. A match in SEAT_TYPE_ROUTE_IDS wins even
     * if the same id were also listed as non-seat. Otherwise the DB type name must match one of
     * SEAT_TYPE_NAMES exactly.
     */
    private fun isSeatTypeBus(busTypeName: String, routeId: String): Boolean =
        when {
            SEAT_TYPE_ROUTE_IDS.any { it == routeId } -> true
            NON_SEAT_TYPE_ROUTE_IDS.any { it == routeId } -> false
            else -> SEAT_TYPE_NAMES.any { it == busTypeName }
        }

    // 조회 시각이 60초 이내인 응답만 유효
    private fun isValidQueryTime(queryTime: String?): Boolean {
        // A missing header counts as stale, which sends the caller to the fallback path.
        if (queryTime.isNullOrEmpty()) {
            return false
        }
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
        val queryDateTime =
            try {
                LocalDateTime.parse(queryTime, formatter)
            } catch (e: Exception) {
                return false
            }
        val now = LocalDateTime.now()
        // The age is measured against the device clock. A query time ahead of the device clock
        // gives a negative duration and is accepted.
        val duration = Duration.between(queryDateTime, now)
        return duration.toSeconds() < 60L
    }

    /**
     * Fallback bus-location parser for the depth-1 stop view. It reads busLocationList elements
     * and attaches a BusOnRoute to each stop of depthStopItem. A null input does nothing.
     */
    private fun parseBackupBusLocation(
        parseStr: String?,
        depthStopItem: DepthStopItem
    ) {
        parseStr?.let { parseStr ->
            val document = Jsoup.parse(parseStr)
            val itemList = Selector.select("busLocationList", document)
            val tmpList = mutableListOf<BusOnRoute>()
            itemList.forEach { item ->
                val routeId = Selector.select("routeId", item).text()
                // stationSeq and stateCd use a plain toInt, so a missing or non-numeric value
                // throws. getDepthStopList catches that exception, and the remaining stops then
                // get no buses from this call.
                val stId = Selector.select("stationSeq", item).text().toInt()
                val stNodeId = Selector.select("stationId", item).text()
                val plateNo = Selector.select("plateNo", item).text()
                val lowPlate = Selector.select("lowPlate", item).text()
                val plateType = Selector.select("plateType", item).text()
                val stateCd = Selector.select("stateCd", item).text().toInt()
                val density = NumberParseUtils.toIntOrZero(Selector.select("density", item).text())
                val remainSeatCnt = tryInt { Selector.select("remainSeatCnt", item).text().toInt() }
                val remainSeatCntRating = remainSeatCnt ?: -1
                // 운행 상태가 0이 아니면 이전 정류장 순번으로 표시
                val realStId = if (stateCd == 0) stId else (stId - 1)
                // The bus type name comes from the route's type rather than from each bus, so this
                // lookup returns the same name for every element of the list.
                val busTypeName = getBusTypeName(depthStopItem.routeType)
                tmpList.add(
                    BusOnRoute(
                        routeId,
                        stNodeId,
                        realStId,
                        plateNo,
                        lowPlate == "1",
                        lowPlate == "2" || plateType == "4",
                        lowPlate == "5",
                        if (isSeatTypeBus(busTypeName, routeId) && remainSeatCntRating >= 0) remainSeatCntRating else -1,
                        if (isSeatTypeBus(busTypeName, routeId) && remainSeatCntRating >= 0) null else CrowdedType.fromCode(density),
                        BusRunningState.fromCode(stateCd)
                    )
                )
            }
            // Buses whose stopIndex falls outside busStopItem are dropped by getOrNull, not
            // reported as errors.
            tmpList.forEach {
                val busStopItem = depthStopItem.busStopItem.getOrNull(it.stopIndex)
                busStopItem?.buses?.add(it)
            }
        }
    }

    /**
     * ids[0] is the stop id and ids[1] the route id. The result holds two BusRouteItems for that
     * route, labelled with the first and second arrivals' plainNum. It is empty when the route is
     * not found at the stop.
     */
    override suspend fun getAlarmList(ids: Array<String>): DepthRouteItem {
        val depthRouteItem = DepthRouteItem()
        val busStopId = ids[0]
        val routeId = ids[1]
        val result =
            run {
                val busArrivalList = mutableListOf<BusRouteItem>()
                // The Elvis operator triggers the fallback only when the primary lookup returns
                // null. An empty but valid primary list is used as is.
                val busRoutes = getBusArrivalList(busStopId) ?: getBackupBusArrivalList(busStopId)
                busRoutes.filter { it.busRouteApiId == routeId }.forEach { route ->
                    busArrivalList.add(route)
                }
                busArrivalList
            }

        result.firstOrNull { it.busRouteApiId == routeId }?.let { foundItem ->
            val busRouteItem1 =
                BusRouteItem().apply {
                    busRouteApiId = foundItem.busRouteApiId
                    busRouteApiId2 = ""
                    busRouteSubName = ""
                    busAlarmDivideName = foundItem.arriveInfo.firstOrNull()?.plainNum.orEmpty()
                    stopApiOfRoute = busStopId
                }
            depthRouteItem.busRouteItem.add(busRouteItem1)

            val busRouteItem2 =
                BusRouteItem().apply {
                    busRouteApiId = foundItem.busRouteApiId
                    busRouteApiId2 = ""
                    busRouteSubName = ""
                    // When there is no second arrival, the label is empty rather than the item
                    // being omitted, so a found route always yields exactly two entries.
                    busAlarmDivideName = foundItem.arriveInfo.getOrNull(1)?.plainNum.orEmpty()
                    stopApiOfRoute = busStopId
                }
            depthRouteItem.busRouteItem.add(busRouteItem2)
        }
        return depthRouteItem
    }

    /**
     * Returns the current arrivals for the alarm's route at its stop. It matches on both route id
     * and routeOrder, so a route that stops at the same station twice is told apart.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val busArrivalItems = mutableListOf<ArriveItem>()
        val stopId = item.busStopApiId
        val result =
            run {
                val busArrivalList = mutableListOf<BusRouteItem>()
                val busRoutes =
                    getBusArrivalList(stopId)
                        ?: getBackupBusArrivalList(stopId)
                busRoutes
                    .filter {
                        it.busRouteApiId == item.busRouteApiId &&
                            it.routeOrder == item.routeOrder
                    }
                    .forEach { route ->
                        busArrivalList.add(route)
                    }
                busArrivalList
            }
        result.firstOrNull { it.busRouteApiId == item.busRouteApiId && it.routeOrder == item.routeOrder }?.let { foundItem ->
            busArrivalItems.addAll(foundItem.arriveInfo)
        }
        return DepthAlarmItem().apply { busAlarmItem.addAll(busArrivalItems) }
    }

    /**
     * Appends every route arriving at the item's stop to the existing busRouteItem list, without
     * replacing it. It always resets depthIndex to 0, including when no entry carries a stop id.
     */
    override suspend fun getDepthLineList(item: DepthRouteItem): DepthRouteItem {
        super.getDepthLineList(item)

        // The stop id is taken from the first entry that has a non-empty busStopApiId, so this
        // method relies on callers filling that field, as getLineList does.
        val stopId = item.busRouteItem.find { !TextUtils.isEmpty(it.busStopApiId) }?.busStopApiId

        if (stopId == null) {
            item.depthIndex = 0

            return item
        }

        val busArrivalList = getBusArrivalList(stopId) ?: getBackupBusArrivalList(stopId)

        item.busRouteItem.addAll(busArrivalList)
        item.depthIndex = 0
        return item
    }

    /**
     * The stop of the first favorite is used for all favorites, so every entry is assumed to share
     * that stop. Matched arrivals are appended to each favorite's arriveInfo, which is not cleared
     * first.
     */
    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        super.getDepthRefreshList(item)

        val stopId = item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId

        val busArrivalList = getBusArrivalList(stopId) ?: getBackupBusArrivalList(stopId)

        item.favoriteAndHistoryItems.forEach { busItem ->
            busArrivalList
                .find { route ->
                    route.busRouteApiId == busItem.busRouteItem.busRouteApiId && route.routeOrder == busItem.busRouteItem.routeOrder
                }
                ?.let { busItem.busRouteItem.arriveInfo.addAll(it.arriveInfo) }
        }

        return item
    }

    /**
     * Only depthIndex 2 and 1 do work. At 2, a stop with no stopDesc in GYEONGGI_Stop is set to 1
     * and returned without loading buses in this call. At 1, live positions are loaded and
     * depthIndex becomes 0.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        when (item.depthIndex) {
            2 -> {
                val stopDesc =
                    item.let {
                        var stopDesc: String? = null
                        // With no stops in the list, stopDesc stays null, so depthIndex is set to
                        // 1.
                        if (it.busStopItem.size > 0) {
                            val sql =
                                "SELECT * FROM %s WHERE %s=?".format(
                                    "GYEONGGI_Stop",
                                    "stopApiId"
                                )
                            val cursor = db.rawQuery(sql, arrayOf(it.busStopItem[0].apiId.toString()))
                            if (cursor.moveToNext()) {
                                stopDesc = cursor.getString(cursor.getColumnIndex("stopDesc"))
                            }
                            cursor.close()
                        }
                        stopDesc
                    }
                if (stopDesc.isNullOrEmpty()) {
                    item.depthIndex = 1
                }
            }

            1 -> {
                try {
                    AnalyticsLogger.logEvent("버스위치정보_경기", null)
                    val response = gyeonggiDoppelApi.getBusLocationList(item.routeApiId)
                    val queryTime = response.response?.msgHeader?.queryTime
                    // A stale response is not an error: control falls out of this block to the
                    // public fallback, just as when an exception is thrown.
                    if (isValidQueryTime(queryTime)) {
                        val depthStopBusLocations =
                            (
                                response.response?.msgBody?.busLocationList?.map { it.asDomainModel() }
                                    ?: listOf()
                            )
                        depthStopBusLocations.forEach {
                            val busStopItem = item.busStopItem.getOrNull(it.stopIndex)
                            busStopItem?.buses?.add(it)
                        }

                        item.depthIndex = 0
                        return item
                    }
                } catch (e: Exception) {
                }

                // 서버 응답이 없거나 유효하지 않으면 공공 API로 대체
                try {
                    // depthIndex is set to 0 before the request, so the fallback ends the loading
                    // state even if the request or parsing throws.
                    item.depthIndex = 0
                    val requestParam = "routeId=%s&serviceKey=%s".format(item.routeApiId, SERVICE_TEST_KEY)
                    val result =
                        Common.http(
                            URL_BUS_LOCATION,
                            false,
                            requestParam,
                            "utf-8"
                        )
                    parseBackupBusLocation(result, item)
                } catch (e: Exception) {
                }
            }
        }
        return item
    }

    /**
     * Scrapes a mobile HTML arrival page for one route at one stop. It keeps only ul blocks with
     * exactly two li, each having two spans (plate and remaining text). It returns an empty
     * DepthRouteItem when the HTTP result is null.
     */
    override suspend fun getLineDetailList(item: BusRouteItem): DepthRouteItem {
        val parseArriveList: MutableList<BusRouteItem> = mutableListOf()
        val requestParam = "routeId=%s&stationId=%s".format(item.busRouteApiId, item.busStopApiId)
        val result =
            Common.http(
                URL_BUS_ARRIVAL_MOBILE,
                false,
                requestParam,
                "utf-8"
            )
        result?.let { parseStr ->
            val document = Jsoup.parse(parseStr)
            val ulItems = Selector.select("ul", document)
            for (i in 0..<ulItems.size) {
                val liItems = Selector.select("li", ulItems.get(i))
                if (liItems.size != 2) continue
                for (j in 0..<liItems.size) {
                    val li = liItems.get(j)
                    val spanItems = Selector.select("span", li)
                    if (spanItems.size != 2) continue
                    val plateNo = spanItems.get(0).text() ?: ""
                    val remainStr = spanItems.get(1).text()

                    if (remainStr.contains("/")) {
                        val arriveItem = ArriveItem()

                        if (plateNo.trim().isNotEmpty()) {
                            // The first and last characters of the plate text are dropped, so a
                            // two-character plate yields an empty string.
                            arriveItem.plainNum = plateNo.substring(1, plateNo.length - 1)
                        }

                        arriveItem.key = arriveItem.plainNum

                        // For example, "3번째 전/약 5분" splits into "3번째 전" and "약 5분". The text after
                        // 약, trimmed and cut before 분, gives 5 minutes, and the part before 번
                        // gives 3 stops.
                        val remain = remainStr.split("/")
                        val remainTime = remain[1].split("약")[1].trim().split("분")[0].toInt()
                        val remainStop = remain[0].split("번")[0].toInt()
                        arriveItem.remainMin = remainTime
                        arriveItem.remainStop = remainStop
                        arriveItem.state = 1

                        item.arriveInfo.add(arriveItem)
                    } else if (remainStr.contains("도착 예정 버스가")) {
                        item.arriveInfo.add(ArriveItem().apply { state = 5 })
                    }
                }
            }

            // plusParsingNeed is cleared only when a page was received, and the same input item is
            // returned with the scraped arrivals appended.
            item.plusParsingNeed = 0
            parseArriveList.add(item)
        }
        return DepthRouteItem().apply { busRouteItem.addAll(parseArriveList) }
    }

    /**
     * Builds the route list for a stop from the local DB. It reads the stop row matching both
     * arsId and apiId, splits its stopRelatedRoutes on "/", and adds one BusRouteItem per id found
     * in GYEONGGI_route. It then passes the result to getDepthLineList, which appends live
     * arrivals to the same list.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val busRouteItems = mutableListOf<BusRouteItem>()

        val arsIdStopRelatedRoutesQuery =
            "SELECT %s FROM %s WHERE %s=? AND %s=?".format(
                "stopRelatedRoutes",
                "GYEONGGI_stop",
                "stopArsId",
                "stopApiId"
            )
        val arsIdStopRelatedRoutesCursor =
            db.rawQuery(arsIdStopRelatedRoutesQuery, arrayOf(item.arsId.toString(), item.apiId.toString()))
        if (arsIdStopRelatedRoutesCursor.moveToNext()) {
            val nodeRoutes =
                arsIdStopRelatedRoutesCursor.getString(arsIdStopRelatedRoutesCursor.getColumnIndex("stopRelatedRoutes"))
            // Ids with no matching GYEONGGI_route row are skipped silently, and each per-route
            // cursor is closed after a single read.
            nodeRoutes.split("/").forEach { stationRouteId ->
                val busListQuery =
                    "SELECT * FROM %s WHERE %s=?".format(
                        "GYEONGGI_route",
                        "_id"
                    )
                val busListCursor = db.rawQuery(busListQuery, arrayOf(stationRouteId))
                if (busListCursor.moveToNext()) {
                    val busRouteItem =
                        BusRouteItem().apply {
                            busRouteApiId = busListCursor.getString(busListCursor.getColumnIndex("routeId1"))
                            busType = busListCursor.getInt(busListCursor.getColumnIndex("routeType"))
                            busStopApiId = item.apiId
                            busStopName = item.name
                            localInfoId = Common.CITY_GYEONG_GI._cityId.toString()
                        }
                    busRouteItems.add(busRouteItem)
                }
                busListCursor.close()
            }
        }

        arsIdStopRelatedRoutesCursor.close()

        return DepthRouteItem()
            .apply { this.busRouteItem.addAll(busRouteItems) }
            .let { getDepthLineList(it) }
    }

    /**
     * Loads the route's shape from the public API. Points with a missing x or y are skipped, and
     * any exception leaves the path with the points added so far, possibly none. turnStopItem is
     * not used.
     */
    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?
    ): DepthRoutePathItem {
        val depthRoutePathItem = DepthRoutePathItem()
        val routePath = BusRoutePath()
        try {
            gyeonggiPublicApi.getBusRouteLineList(routeId = busRouteItem.busRouteApiId).response?.msgBody?.busRouteLineList?.forEach { item ->
                if (item.x != null && item.y != null) {
                    // y is passed as the first coordinate and x as the second, so the API's y is
                    // treated as latitude.
                    routePath.add(DoppelLatLng(item.y, item.x), false)
                }
            }
        } catch (e: Exception) {
        }

        depthRoutePathItem.routePath = routePath

        return depthRoutePathItem
    }

    /**
     * Tries three sources in order and returns at the first hit: the primary single-route API,
     * then the fallback stop list matched by route id and routeOrder, then the base class. The
     * first two replace route.arriveInfo and return the route itself as the only entry.
     */
    override suspend fun getSpecificRouteArriveList(route: BusRouteItem, busStop: BusStopItem): DepthRouteItem? {
        AnalyticsLogger.logEvent("특정버스도착정보_경기", null)
        getSpecificRouteArrival(route.busRouteApiId, busStop.apiId, route.stOrd)?.let {
            route.arriveInfo.clear()
            route.arriveInfo.addAll(it.arriveInfo)
            return DepthRouteItem().apply {
                busRouteItem.clear()
                busRouteItem.add(route)
            }
        }
        getBackupBusArrivalList(busStop.apiId)
            .find {
                it.busRouteApiId == route.busRouteApiId && it.routeOrder == route.routeOrder
            }?.let {
                route.arriveInfo.clear()
                route.arriveInfo.addAll(it.arriveInfo)
                return DepthRouteItem().apply {
                    busRouteItem.clear()
                    busRouteItem.add(route)
                }
            }
        return super.getSpecificRouteArriveList(route, busStop)
    }

    companion object {
        const val PUBLIC_BASE_URL = "https://apis.data.go.kr/"
        const val DOPPEL_BASE_URL = "https://api.transit.example"
        private const val SERVICE_TEST_KEY = "1234567890"
        private const val URL_BUS_ARRIVAL = "http://www.gbis.go.kr/ws/rest/busarrivalservice/station"
        private const val URL_BUS_LOCATION = "http://www.gbis.go.kr/ws/rest/buslocationservice"
        private const val URL_BUS_ARRIVAL_MOBILE =
            "https://m.gbis.go.kr/jsp/routeInfoArrival.jsp"
        /**
         * Index 0 is an empty placeholder so that congestion codes 1..4 index the list directly.
         */
        private val CONGESTIONS = listOf("", "여유", "보통", "혼잡", "매우혼잡")
        private val SEAT_TYPE_NAMES = listOf("직행", "좌석", "광역")
        /**
         * Route ids whose seat-count display is fixed by id, overriding the bus-type-name check in
         * isSeatTypeBus.
         */
        private val SEAT_TYPE_ROUTE_IDS = listOf("249000002")
        private val NON_SEAT_TYPE_ROUTE_IDS =
            listOf(
                "165000215",
                "216000044",
                "200000228",
                "200000229",
                "218000005",
                "219000025",
                "233000129",
                "100100389",
                "100100390",
                "100100391",
                "100100392",
                "100100397",
                "100100398",
                "100100400",
                "100100402",
                "100100406",
                "100100559",
                "100100560",
                "100100577",
                "100100607"
            )
    }
}
