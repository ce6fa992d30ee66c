/*
 * Provides the shared base for city-specific bus parsers: each subclass supplies getLineList and
 * getDepthStopList, and the open methods build on them. getSpecificRouteArriveList gets the route
 * list for a stop, then keeps the single entry that matches the requested route, using a matching
 * rule chosen by the route's localInfoId. getRealTimeBusList reads a route's stops from the local
 * SQLite tables through getStopList and passes them to the subclass's getDepthStopList. It then
 * flattens the buses found at each stop into one list. The constructor's database and city English
 * name decide which <city>_Route and <city>_Stop tables getStopList reads.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.talrevia.mapsdk.NumberParseUtils
import galtaren.smarterbus.core.Common
import com.talrevia.mapsdk.SubwayListUtils
import org.json.JSONException
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRealTimeBusItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.utils.ParserUtil
import java.io.IOException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

/**
 * Holds the open database, the city English name used as a table-name prefix, and the city id that
 * getStopList copies into each stop's localInfoId; all three are read-only.
 */
abstract class BaseParser(
    val db: SQLiteDatabase,
    val cityEnName: String,
    val cityId: String
) {
    // ========== 필수 구현 메서드 ==========
    // Essential implementation methods
    /**
     * 노선 목록 조회
     * Get route list
     */
    abstract suspend fun getLineList(item: BusStopItem): DepthRouteItem?

    /**
     * 정류장 상세 깊이 리스트 조회
     * Get depth stop list
     */
    abstract suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem?

    // ========== 선택적 오버라이드 메서드 ==========
    // Optional override methods
    /**
     * 특정 노선 도착 정보 조회
     * Get specific route arrival list
     */
    open suspend fun getSpecificRouteArriveList(route: BusRouteItem, busStop: BusStopItem): DepthRouteItem? {
        val lineList: DepthRouteItem
        // For CITY_GYEONG_GI, the route itself, tagged with the stop's ids, is sent to
        // getDepthLineList. The base version returns null, so a subclass used for this region must
        // override it, or the !! throws.
        if (route.localInfoId == Common.CITY_GYEONG_GI._cityId.toString()) {
            route.busStopApiId = busStop.apiId
            route.busStopArsId = busStop.arsId
            val requestItem = DepthRouteItem()
            requestItem.busRouteItem.add(route)
            lineList = getDepthLineList(requestItem)!!
            // The first entry of the response is removed before matching, so it can never be
            // returned.
            lineList.busRouteItem.removeAt(0)
        } else {
            // Every other region asks the subclass's getLineList for the routes at the stop; a
            // null result throws here.
            lineList = getLineList(busStop)!!
        }

        val resultItem = DepthRouteItem()
        // This is worked out once, before the loop. If two entries share the id "100", it is true,
        // and the Seoul / Chuncheon regions then also have to match on routeOrder.
        val hasDuplicateRoute = hasDuplicateRoute(lineList.busRouteItem, route.busRouteApiId)
        val localInfoId = route.localInfoId
        // 이 지역들은 노선 이름으로 매칭
        // These regions match by route name
        val matchByName = localInfoId == Common.CITY_JIN_JU._cityId.toString()
                || localInfoId == Common.CITY_MIR_YANG._cityId.toString()
                || localInfoId == Common.CITY_GEO_JE._cityId.toString()
                || localInfoId == Common.CITY_GYEONG_SAN._cityId.toString()
                || localInfoId == Common.CITY_GIM_HEA._cityId.toString()
                || localInfoId == Common.CITY_YANG_SAN._cityId.toString()
                || localInfoId == Common.CITY_SA_CHEON._cityId.toString()
        // 이 지역들은 두 번째 API ID로 매칭
        // These regions match by the second API id
        val matchByApiId2 = localInfoId == Common.CITY_AN_DONG._cityId.toString() || localInfoId == Common.CITY_YE_CHEON._cityId.toString()

        // Each region follows exactly one branch below. In that branch a non-matching entry moves
        // on to the next one, and the first match is returned as the only item in resultItem. If
        // nothing matches, an empty DepthRouteItem is returned, not null.
        for (routeItem in lineList.busRouteItem) {
            if (matchByName) {
                if (route.busRouteName == routeItem.busRouteName) {
                    resultItem.busRouteItem.add(routeItem)
                    return resultItem
                }
                continue
            }
            if (matchByApiId2) {
                if (route.busRouteApiId2 == routeItem.busRouteApiId2) {
                    resultItem.busRouteItem.add(routeItem)
                    return resultItem
                }
                continue
            }
            if (Common.CITY_DAE_GU._cityId.toString() == route.localInfoId) {
                // For a Daegu route and stop pair flagged by ParserUtil, with a non-empty stOrd,
                // the direction must match as well as the id; for any other Daegu pair the id
                // alone decides.
                if (ParserUtil.isDaeguDuplicateRouteAndBusStop(route.busRouteApiId, busStop.apiId)
                    && !TextUtils.isEmpty(route.stOrd)
                ) {
                    if (route.busRouteApiId == routeItem.busRouteApiId && route.direction == routeItem.direction) {
                        resultItem.busRouteItem.add(routeItem)
                        return resultItem
                    }
                    continue
                }
                if (route.busRouteApiId == routeItem.busRouteApiId) {
                    resultItem.busRouteItem.add(routeItem)
                    return resultItem
                }
                continue
            }
            if (Common.CITY_BU_SAN._cityId.toString() == route.localInfoId) {
                // Busan always needs both the id and routeOrder to match, whether or not the id is
                // duplicated.
                if (route.busRouteApiId == routeItem.busRouteApiId && route.routeOrder == routeItem.routeOrder) {
                    resultItem.busRouteItem.add(routeItem)
                    return resultItem
                }
                continue
            }
            // From here on, only entries whose api id equals the requested one are considered.
            if (route.busRouteApiId != routeItem.busRouteApiId) {
                continue
            }
            // Example: a Seoul list holds two entries with id "100" and routeOrder 1 and 2, and
            // the requested routeOrder is 2. The first entry is skipped and the second is
            // returned.
            if (hasDuplicateRoute && (Common.CITY_SEO_UL._cityId.toString() == route.localInfoId
                        || Common.CITY_CHUN_CHEON._cityId.toString() == route.localInfoId)
            ) {
                if (route.routeOrder == routeItem.routeOrder) {
                    resultItem.busRouteItem.add(routeItem)
                    return resultItem
                }
                continue
            }
            // Every region not handled above takes the first entry with the same api id. Incheon
            // also needs routeOrder to match, even when the id is unique.
            if (Common.CITY_IN_CHEON._cityId.toString() != route.localInfoId) {
                resultItem.busRouteItem.add(routeItem)
                // Break instead of return gives the same outcome: resultItem, holding this one
                // entry, is returned after the loop.
                break
            }
            if (route.routeOrder == routeItem.routeOrder) {
                resultItem.busRouteItem.add(routeItem)
                return resultItem
            }
        }
        return resultItem
    }

    /**
     * 실시간 버스 위치 목록 조회
     * Get real-time bus location list
     */
    open suspend fun getRealTimeBusList(item: BusRouteItem): DepthRealTimeBusItem? {
        // getStopList already marks isTurn from the route table; the subclass fills in the live
        // data. A null result throws.
        val depthStopItem = getDepthStopList(getStopList(item))!!
        val realTimeBusItem = DepthRealTimeBusItem()
        if (depthStopItem.busStopItem.isNotEmpty()) {
            // 회차 정류장을 지난 뒤의 버스는 isUpLine = true
            // Buses after the turn stop are marked with isUpLine = true
            var isUpLine = false
            // Stops are walked in route order, so isUpLine turns true at the first turn stop and
            // stays true. That stop's own buses are also marked as up line.
            for (stopItem in depthStopItem.busStopItem) {
                if (stopItem.isTurn) {
                    isUpLine = true
                    realTimeBusItem.hasTurn = true
                }
                // A non-empty buses list takes precedence. The isExist/plainNumText path is used
                // only when that list is empty.
                if (stopItem.buses.isNotEmpty()) {
                    for (bus in stopItem.buses) {
                        val busItem = BusItem()
                        val coordinate = bus.coordinate
                        // A bus without its own coordinate is placed at its stop's position.
                        val (latitude, longitude) = if (coordinate != null) {
                            Pair(coordinate.latitude, coordinate.longitude)
                        } else {
                            Pair(stopItem.latitude, stopItem.longtitude)
                        }
                        busItem.latitude = latitude
                        busItem.longitude = longitude
                        busItem.isLow = bus.isLowFloor
                        busItem.isUpLine = isUpLine
                        busItem.plateNo = NumberParseUtils.lastChars(4, bus.plateNo)
                        busItem.seat = bus.remainSeat
                        // A missing crowded value becomes 0, the same code the text path below
                        // gives an unknown level.
                        busItem.crowded = bus.crowded?.value ?: 0
                        realTimeBusItem.busList.add(busItem)
                    }
                } else if (stopItem.isExist) {
                    val busItem = BusItem()
                    // locationX and locationY store coordinates as integers scaled by 1E6, e.g.
                    // 37566535 becomes 37.566535.
                    busItem.latitude = stopItem.locationY / 1E6
                    busItem.longitude = stopItem.locationX / 1E6
                    busItem.isLow = stopItem.isLowType
                    busItem.isUpLine = isUpLine
                    // Set to the full text first, then replaced by the first line alone in the
                    // loop below.
                    busItem.plateNo = stopItem.plainNumText
                    // 첫 줄은 차량 번호, 이후 줄은 좌석 수 / 저상 / 혼잡도
                    // First line is the plate number, following lines are seats / low floor / crowding
                    val lines = stopItem.plainNumText.split("\n")
                    for (i in lines.indices) {
                        if (i == 0) {
                            busItem.plateNo = lines[i]
                        } else if (lines[i].contains("석")) {
                            try {
                                // e.g. "23석" gives seat 23; a line that does not parse as an
                                // integer is ignored, and seat keeps its default.
                                busItem.seat = lines[i].replace("석", "").toInt()
                            } catch (e: Exception) {
                            }
                        } else if ("저상" != lines[i]) {
                            // Any other line except the low-floor marker is read as a crowding
                            // level: 여유 1, 보통 2, 혼잡 3, 매우혼잡 4, anything else 0. If several such
                            // lines exist, the last one wins.
                            busItem.crowded = when (lines[i]) {
                                "보통" -> 2
                                "여유" -> 1
                                "혼잡" -> 3
                                "매우혼잡" -> 4
                                else -> 0
                            }
                        }
                    }
                    realTimeBusItem.busList.add(busItem)
                }
            }
        }
        return realTimeBusItem
    }

    /**
     * 정류장 상세 리스트 조회
     * Get stop detail list
     */
    open suspend fun getStopDetailList(item: BusStopItem): DepthStopItem? = DepthStopItem()

    /**
     * 노선 상세 리스트 조회
     * Get line detail list
     */
    open suspend fun getLineDetailList(item: BusRouteItem): DepthRouteItem? = DepthRouteItem()

    /**
     * 노선 깊이 리스트 조회
     * Get depth line list
     */
    open suspend fun getDepthLineList(item: DepthRouteItem): DepthRouteItem? = null

    /**
     * 노선 경로 조회
     * Get route path
     */
    @Throws(IOException::class, KeyManagementException::class, NoSuchAlgorithmException::class, JSONException::class)
    open suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem? = null

    /**
     * 즐겨찾기/검색기록 리프레시
     * Refresh favorites/search history
     */
    open suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem?{
        // The base version only empties each entry's cached arrival info and returns the same
        // object, so a subclass that does not override it leaves no arrivals.
        for (itemFavo in item.favoriteAndHistoryItems) {
            itemFavo.busRouteItem?.arriveInfo?.clear()
        }
        return item
    }

    /**
     * 다중 알람 도착 정보 조회
     * Get alarm arrival list
     */
    open suspend fun getAlarmList(ids: Array<String>): DepthRouteItem? = null

    /**
     * 알람용 상세 깊이 리스트 조회
     * Get depth alarm list
     */
    @Throws(JSONException::class)
    open suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? = null

    /**
     * True only when at least two entries carry the target id.
     */
    private fun hasDuplicateRoute(routes: List<BusRouteItem>, targetRouteId: String): Boolean {
        return routes.count { track -> track.busRouteApiId == targetRouteId } > 1
    }

    /**
     * The annotation silences the lint warning that getColumnIndex may return -1.
     */
    @SuppressLint("Range")
    fun getStopList(item: BusRouteItem) : DepthStopItem
    {
        val routeStops = ArrayList<BusStopItem>()
        var turnIndex = -1
        var relatedStopIndex = ""
        // Looks up the route row by routeId1. Single quotes in the id are doubled so they stay
        // inside the SQL string literal.
        val query = String.format(
            "SELECT %s,%s,%s FROM %s WHERE %s='%s'",
            "routeRelatedStops",
            "routeTurnStopIdx",
            "routeRelatedStopIdx",
            "${cityEnName}_Route",
            "routeId1",
            item.busRouteApiId?.replace("'", "''")
        )
        val cursor1 = db.rawQuery(query, null)
        // Only the first matching row is used. With no row, the result has no stops, turnIndex is
        // -1 and relatedStopIds is empty.
        if (cursor1.moveToNext()) {
            val relatedStopsArray = cursor1.getString(cursor1.getColumnIndex("routeRelatedStops"))
            turnIndex = cursor1.getInt(cursor1.getColumnIndex("routeTurnStopIdx"))
            relatedStopIndex= cursor1.getString(cursor1.getColumnIndex("routeRelatedStopIdx"))
            // routeRelatedStops is a slash-separated list of stop _id values in route order; e.g.
            // "12/15/9" leads to three lookups. A stop id with no row is skipped, but its position
            // still counts toward turnIndex.
            val stopIds = relatedStopsArray.split("/")
            for (i in stopIds.indices) {
                val query2 = "SELECT * FROM ${cityEnName}_Stop WHERE _id=" + stopIds[i]
                val cursor2 = db.rawQuery(query2, null)
                if (cursor2.moveToNext()) {
                    val stopItem = BusStopItem()
                    stopItem._id = cursor2.getInt(cursor2.getColumnIndex("_id"))
                    stopItem.name = cursor2.getString(cursor2.getColumnIndex("stopName"))
                    stopItem.apiId = cursor2.getString(cursor2.getColumnIndex("stopApiId"))
                    stopItem.arsId = cursor2.getString(cursor2.getColumnIndex("stopArsId"))
                    stopItem.locationX = cursor2.getInt(cursor2.getColumnIndex("stopX"))
                    stopItem.locationY = cursor2.getInt(cursor2.getColumnIndex("stopY"))
                    stopItem.latitude = stopItem.locationY / 1E6
                    stopItem.longtitude = stopItem.locationX / 1E6
                    stopItem.localInfoId = cityId
                    val subway = cursor2.getString(cursor2.getColumnIndex("stopSubway"))
                    // An empty stopSubway leaves subway at its default.
                    if (subway.isNotEmpty()) {
                        stopItem.subway = SubwayListUtils.splitSubways(subway)
                    }
                    // turnIndex is a position in the id list, not an _id. With -1, no stop is
                    // marked as the turn stop.
                    stopItem.isTurn = (i == turnIndex)
                    routeStops.add(stopItem)
                }
                // Each per-stop cursor is closed inside the loop, so only one is open at a time.
                cursor2.close()
            }
        }
        cursor1.close()

        val depthRouteStop = DepthStopItem()
        // The route's ids, name and type are carried on the result, along with the turn index and
        // the raw routeRelatedStopIdx text.
        depthRouteStop.depthIndex = 1
        depthRouteStop.turnIndex = turnIndex
        depthRouteStop.busStopItem.addAll(routeStops)
        depthRouteStop.routeApiId = item.busRouteApiId
        depthRouteStop.routeApiId2 = item.busRouteApiId2
        depthRouteStop.routeName = item.busRouteName
        depthRouteStop.routeType = item.busType
        depthRouteStop.relatedStopIds = relatedStopIndex
        return depthRouteStop
    }

    /**
     * Sorts the list in place by remainMin, ascending; e.g. 7, 2, 5 becomes 2, 5, 7. A null or
     * empty list is left alone.
     */
    fun sort(arriveInfo: ArrayList<ArriveItem>?) {
        if (!arriveInfo.isNullOrEmpty()) {
            arriveInfo.sortWith(Comparator {
                    o1, o2 -> o1.remainMin - o2.remainMin
            })
        }
    }
}
