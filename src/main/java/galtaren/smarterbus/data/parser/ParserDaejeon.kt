/*
 * Reads Daejeon bus data from the city's web endpoints, and hands stop lists to the TAGO parser
 * when a running-bus request returns null. Stop lists are built in two steps. First, running buses
 * for both directions go into one map keyed by stop id and direction. Then the route's stops are
 * walked, and each stop that matches gets a plate number and low-floor flag. Arrival entries
 * become ArriveItems grouped per route and destination, and route paths join two fetched point
 * lists into one BusRoutePath with a direction flag per point.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import galtaren.smarterbus.core.Common

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

import org.json.JSONArray
import org.json.JSONObject

import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

/**
 * Extends TagoBackupParser, whose getTagoParser() supplies the fallback used by getDepthStopList.
 */
class ParserDaejeon(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String,
) : TagoBackupParser(db, cityEnName, cityId) {

    /**
     * One running bus read from the running-bus responses, stored per stop and direction in
     * getDepthStopList's map.
     */
    data class RunningBus(
        val plateNo: String,
        val isLowType: Boolean,
    )

    /**
     * Builds the busMap key from stop id and direction flag, e.g. stop "123" on the up line gives
     * "123_true". The fill step and the lookup step must use this same form, or no stop will
     * match.
     */
    private fun existingBusKey(stopApiId: String, isUpLine: Boolean): String {
        return "%s_%s".format(stopApiId, isUpLine)
    }

    /**
     * Groups arrival entries by route and destination, e.g. route "R1" heading to "X" gives
     * "R1_X". The same route with two destinations therefore yields two separate BusRouteItems.
     */
    private fun lineMapKey(routeApiId: String, destination: String): String {
        return routeApiId + '_' + destination
    }

    /**
     * Returns an empty list when the request returns null or the type field matches neither
     * format. A JSON error stops parsing and keeps only the points added so far.
     */
    private fun getRoutePathResponse(url: String, routeId: String): MutableList<DoppelLatLng> {
        val pointList = mutableListOf<DoppelLatLng>()
        val paramJson = "{\"routeCd\":\"%s\"}".format(routeId)
        val responseString = Common.jsonHttp(url, paramJson, true, 10000, "utf-8") ?: return pointList
        try {
            val jsonObj = JSONObject(responseString)

            when (jsonObj.optString("type")) {
                "Old" -> {
                    val jsonArray = jsonObj.optJSONArray("list")
                    for (i in 0 until jsonArray.length()) {
                        val pointArray = jsonArray.optJSONArray(i)
                        for (j in 0 until pointArray.length()) {
                            val point = pointArray.optJSONArray(j)
                            // In the Old format each point is an array whose index 1 is passed as
                            // the first DoppelLatLng argument and index 0 as the second.
                            pointList.add(DoppelLatLng(point.optDouble(1), point.optDouble(0)))
                        }
                    }
                }
                "New" -> {
                    val jsonArray = jsonObj.optJSONArray("list")
                    for (i in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.optJSONObject(i)
                        // In the New format there is one object per vertex, with vtxY passed first
                        // and vtxX second, the same order as the Old branch.
                        pointList.add(DoppelLatLng(jsonObj.optDouble("vtxY"), jsonObj.optDouble("vtxX")))
                    }
                }
            }
        } catch (e: Exception) {
        }

        return pointList
    }

    /**
     * Changes the given item in place and returns it, marking stops where a running bus sits in
     * the matching direction.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        /**
         * json 파싱하여 추가된 버스정보들 map에 넣기
         * @param busMap map에 넣을 버스 list
         * @param json   RunningBusList 형태의 json 포맷
         */
        fun putBusExistingStopsToMap(busMap: MutableMap<String, RunningBus>, json: String, isRoundTrip: Boolean) {
            // Entries without a plate number are skipped, and a later entry for the same stop and
            // direction replaces an earlier one. A JSON error ends the loop but keeps the entries
            // already stored.
            try {
                val jsonArr = JSONArray(json)

                for (k in 0 until jsonArr.length()) {
                    val busResArr = jsonArr[k] as JSONObject
                    if (busResArr.isNull("carRegNo")) continue

                    val busStopId = busResArr.optString("busNodeId")
                    val plateNo = busResArr.getString("carRegNo")
                    val isLowType = busResArr.optString("underTf") == "T"
                    busMap[existingBusKey(busStopId, isRoundTrip)] = RunningBus(plateNo = plateNo, isLowType = isLowType)
                }
            } catch (e: Exception) {
            }
        }

        val busStopItemArr = item.busStopItem

        val busMap = mutableMapOf<String, RunningBus>()

        val paramJson = "{\"routeCd\":\"%s\"}".format(item.routeApiId)

        // If either direction's request returns null, the whole result comes from getTagoParser(). A
        // JSON error in one direction only leaves that direction's buses out.
        val responseUp = Common.jsonHttp(URL_RUNNING_BUS_UP_LINE, paramJson, true, 2000, "utf-8")
            ?: return getTagoParser().getDepthStopList(item)
        // Up-line buses are keyed with true and down-line buses with false, which matches the isUp
        // flag derived in the loop below.
        putBusExistingStopsToMap(busMap, responseUp, true)

        val responseDown = Common.jsonHttp(URL_RUNNING_BUS_DOWN_LINE, paramJson, true, 2000, "utf-8")
            ?: return getTagoParser().getDepthStopList(item)
        putBusExistingStopsToMap(busMap, responseDown, false)

        // Stops before the first turn stop are looked up as up line, and isUp stays false from the
        // turn stop onward. A stop id in both halves can therefore match a different bus in each
        // direction.
        var isUp = true
        for ((index, busStopItem) in busStopItemArr.withIndex()) {
            if (busStopItem.isTurn) isUp = false
            busMap[existingBusKey(busStopItem.apiId, isUp)]?.let {
                // When two consecutive stops share an api id, only the first one is marked. The
                // first stop has no predecessor, so getOrNull gives null and it is always
                // eligible.
                val prevBusStopItem = busStopItemArr.getOrNull(index - 1)
                if (prevBusStopItem?.apiId != busStopItem.apiId) {
                    busStopItem.isExist = true
                    busStopItem.plainNum = it.plateNo
                    busStopItem.isLowType = it.isLowType
                }
            }
        }
        item.depthIndex = 0
        return item
    }

    /**
     * 버스 도착예정 리스트 가져오기
     */
    override suspend fun getLineListInternal(busStopParams: BusStopParams): MutableList<BusRouteItem>? {
        val lineArr = mutableListOf<BusRouteItem>()

        val paramJson = "{\"nodeId\":\"%s\"}".format(busStopParams.apiId)

        Common.clearConnection()
        // A null response returns null rather than an empty list. Any parse or number error in the
        // try block also returns null, dropping every entry read so far.
        val responseString = Common.jsonHttp(URL_ARRIVAL_INFO, paramJson, true, 2000, "utf-8") ?: return null
        try {
            val jsonArray = JSONArray(responseString)
            val lineMap = mutableMapOf<String, BusRouteItem>()
            for (i in 0 until jsonArray.length()) {
                val routeJsonObj = jsonArray[i] as JSONObject

                val arriveStr = routeJsonObj.optString("arrInfo")
                val lowplateTp = routeJsonObj.getString("statusPos")
                val busRouteApiId = routeJsonObj.getString("routeCd")
                val busLineName = routeJsonObj.getString("routeNo")
                val destinationStr = routeJsonObj.optString("destination")

                // Reuses the item already stored for this route and destination, so repeated
                // entries add further arrivals to the same item.
                val busRouteItem = lineMap.getOrDefault(lineMapKey(busRouteApiId, destinationStr), BusRouteItem())
                busRouteItem.busRouteName = busLineName
                busRouteItem.busRouteApiId = busRouteApiId
                busRouteItem.busStopApiId = busStopParams.apiId ?: ""
                busRouteItem.localInfoId = Common.CITY_DAE_JEON._cityId.toString()
                busRouteItem.nextDirctionName = ""

                val arriveItem = ArriveItem()
                arriveItem.nextBusStop = destinationStr

                when {
                    arriveStr.contains("출발예정") -> {
                        arriveItem.state = 2
                        // After the marker is removed, the rest is split on a colon, e.g. "5:3"
                        // gives remainMin 5 and remainStop 3.
                        val timeStr = arriveStr.replace("출발예정", "")
                        arriveItem.remainMin = timeStr.split(":")[0].toInt()
                        arriveItem.remainStop = timeStr.split(":")[1].toInt()
                        arriveItem.remainSecond = -9999
                    }
                    arriveStr.contains("정류장 진입중") -> {
                        arriveItem.state = 0
                        arriveItem.remainMin = 0
                    }
                    arriveStr.contains("분") -> {
                        arriveItem.state = 1
                        // The text before the minute marker is the minute count, e.g. "7분" gives
                        // 7. statusPos supplies remainStop, with "0" raised to 1 and "4" kept as
                        // 4. An entry matching no marker is added with ArriveItem's defaults.
                        arriveItem.remainMin = arriveStr.split("분")[0].trim().toInt()
                        arriveItem.remainStop = if (lowplateTp == "0") 1 else lowplateTp.toInt()
                    }
                }
                busRouteItem.arriveInfo.add(arriveItem)
                lineMap[lineMapKey(busRouteApiId, destinationStr)] = busRouteItem

                // Both sorts are stable, so the list ends ordered by remainMin with state breaking
                // ties. For example, arrivals (state 1, 3 min) and (state 0, 3 min) end with the
                // state 0 one first.
                if (busRouteItem.arriveInfo.size > 1) {
                    busRouteItem.arriveInfo.sortBy { it.state }
                    busRouteItem.arriveInfo.sortBy { it.remainMin }
                }

                // The identity check lists an item reused from lineMap only once, in the order its
                // route and destination first appeared.
                if (lineArr.none { it === busRouteItem }) lineArr.add(busRouteItem)
            }
        } catch (e: Exception) {
            return null
        }

        return lineArr
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem? {
        Common.clearConnection()
        val busRouteApiId = busRouteItem.busRouteApiId
        // For the one listed route id, the direction flags given to both point lists below are
        // swapped.
        var isOpposite = listOf("30300073").contains(busRouteApiId)

        val routePathPoints1 = getRoutePathResponse(URL_ROUTE_PATH_DOWN_LINE, busRouteApiId)
        val routePathPoints2 = getRoutePathResponse(URL_ROUTE_PATH_UP_LINE, busRouteApiId)
        val route = BusRoutePath()

        // Points from URL_ROUTE_PATH_DOWN_LINE get isOpposite, and points from
        // URL_ROUTE_PATH_UP_LINE get the other flag. Either list may be empty if its request
        // failed, and the path is still returned.
        for (routePathPoint in routePathPoints1) {
            route.add(routePathPoint, isOpposite)
        }
        for (routePathPoint in routePathPoints2) {
            route.add(routePathPoint, !isOpposite)
        }

        return DepthRoutePathItem().apply {
            routePath = route
        }
    }

    companion object {
        private const val URL_RUNNING_BUS_UP_LINE      = "https://traffic.daejeon.go.kr/web-service/api/v1/busInfo/getBusRouteUpRun"
        private const val URL_RUNNING_BUS_DOWN_LINE    = "https://traffic.daejeon.go.kr/web-service/api/v1/busInfo/getBusRouteDownRun"
        private const val URL_ARRIVAL_INFO             = "https://traffic.daejeon.go.kr/web-service/api/v1/busInfo/getBusStationView"
        private const val URL_ROUTE_PATH_UP_LINE       = "https://traffic.daejeon.go.kr/web-service/api/v1/busInfo/getBusRouteDownLinkLine"
        private const val URL_ROUTE_PATH_DOWN_LINE     = "https://traffic.daejeon.go.kr/web-service/api/v1/busInfo/getBusRouteUpLinkLine"
    }
}
