/*
 * Fetches one city's bus data from three JSON endpoints and maps it onto the app's item types:
 * arrivals at a stop, vehicle positions along a route, and a route's drawn path. The three arrival
 * methods post a stop id to the same stop endpoint and walk its resultList. They turn each entry's
 * stop-count and time texts into integers before building ArriveItem objects, and differ only in
 * how entries are matched and which minute values count as arriving now. Every parse sits in a try
 * with an empty catch, so a bad response yields whatever was collected before the failure.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import com.talrevia.mapsdk.NumberParseUtils
import galtaren.smarterbus.core.Common
import org.json.JSONException
import org.json.JSONObject
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.utils.ParserUtil

@SuppressLint("Range")
class ParserJeCheon(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String
) : BaseParser(db, cityEnName, cityId) {

    companion object {
        // 제천 대중교통 정보 시스템의 URL
        private const val STOP_URL = "https://its.jecheon.go.kr/bis/selectBusStopRouteList.do"
        private const val LINE_URL = "https://its.jecheon.go.kr/bis/selectBusRouteListDetail.do"
        private const val ROUTE_PATH_URL = "https://its.jecheon.go.kr/bis/selectBusVertex.do"
    }

    /**
     * Builds alarm arrivals for the given item's route only; matches are appended in response
     * order, so several buses on that route give several ArriveItem entries.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val depthAlarmItem = DepthAlarmItem()
        val arriveItem = mutableListOf<ArriveItem>()

        val alarmRouteApiId = item.busRouteApiId
        val stationText = Common.httpWithTimeout(
            STOP_URL,
            true,
            "stop_id=${item.busStopApiId}",
            "utf-8",
            3000,
            true,
            false
        )

        try {
            // JSON Parsing
            val root = JSONObject(stationText)
            val mainMessage = root.getJSONArray("resultList")
            for (i in 0 until mainMessage.length()) {
                // Json Data Parsing
                val bus = mainMessage[i] as JSONObject
                val routeId = bus.optString("ROUTE_ID")
                val carNum = bus.optString("RSTOP")
                val time = bus.optString("RTIME")

                // The stop count is the text before the suffix, e.g. "3정거장 전" gives 3; text
                // without the suffix is passed to parseIntOrZero whole, since substringBefore
                // returns the full string when the delimiter is absent.
                val remainStop = NumberParseUtils.parseIntOrZero(carNum.substringBefore("정거장 전"))
                // Minutes: the soon-arrival literal maps to 1, a "N분후" text maps to N, and
                // anything else maps to -1 for an unknown time.
                val remainMin = when {
                    time == "곧도착" -> 1
                    time.contains("분후") -> NumberParseUtils.parseIntOrZero(time.substringBefore("분후"))
                    else -> -1
                }

                if (alarmRouteApiId == routeId) {
                    val firstArriveItem = ArriveItem()

                    // Both 1 (soon) and -1 (unknown) fall under 2, so they are stored as state 0
                    // without counts; "5분후" instead stores remainMin 5 and state 1.
                    if (remainMin < 2) {
                        firstArriveItem.state = 0
                    } else {
                        firstArriveItem.remainMin = remainMin
                        firstArriveItem.remainStop = remainStop
                        firstArriveItem.state = 1
                    }

                    arriveItem.add(firstArriveItem)
                }
            }
        } catch (e: Exception) {
        }

        depthAlarmItem.busAlarmItem.addAll(arriveItem)
        return depthAlarmItem
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        // The base implementation runs first, before this method adds its own arrival data.
        super.getDepthRefreshList(item)
        val stationText = Common.httpWithTimeout(
            STOP_URL,
            true,
            "stop_id=${item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId}",
            "utf-8",
            3000,
            true,
            false
        )

        try {
            val root = JSONObject(stationText)
            val mainMessage = root.getJSONArray("resultList")
            for (i in 0 until mainMessage.length()) {
                val bus = mainMessage[i] as JSONObject
                val routeId = bus.optString("ROUTE_ID")
                val carNum = bus.optString("RSTOP")
                val time = bus.optString("RTIME")

                val remainStop = NumberParseUtils.parseIntOrZero(carNum.substringBefore("정거장 전"))
                val remainMin = when {
                    time == "곧도착" -> 1
                    time.contains("분후") ->
                        NumberParseUtils.parseIntOrZero(time.substringBefore("분후"))

                    else -> -1
                }

                // Each response entry goes to the first favorite with the same route id; entries
                // with no match are dropped, and arrivals are appended to whatever arriveInfo
                // already holds.
                item.favoriteAndHistoryItems.find { it.busRouteItem.busRouteApiId == routeId }?.let {
                    val info = ArriveItem()

                    // This is the alarm threshold written as <= 1: -1 and 1 both give state 0.
                    if (remainMin <= 1) {
                        info.state = 0
                    } else {
                        info.remainMin = remainMin
                        info.remainStop = remainStop
                        info.state = 1
                    }
                    it.busRouteItem.arriveInfo.add(info)
                }
            }
        } catch (e: Exception) {
        }

        return item
    }

    /**
     * Marks which stops of the route currently have a vehicle, querying the route endpoint rather
     * than the stop endpoint.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val stopBusText = Common.httpWithTimeout(
            LINE_URL,
            true,
            "route_id=${item.routeApiId}",
            "utf-8",
            3000,
            true,
            false
        )

        try {
            val root = JSONObject(stopBusText)
            val mainMessage = root.getJSONArray("resultList")
            for (i in 0 until mainMessage.length()) {
                val bus = mainMessage.get(i) as JSONObject
                val stopApiId = bus.getString("STOP_ID")
                val plainNumOrigin = bus.getString("PLATE_NO")
                // The plate is split after its fifth character, e.g. "AB12C3456" becomes "AB12C
                // 3456".
                val plainNum =
                    "${plainNumOrigin.substring(0, 5)} ${plainNumOrigin.substring(5)}"
                // Stops absent from the response keep their previous plainNum and isExist; only
                // JSONException is caught in this method.
                item.busStopItem.find { it.apiId == stopApiId }?.let {
                    it.plainNum = plainNum
                    it.isExist = true
                }
            }
        } catch (e: JSONException) {
        }
        // depthIndex is reset to 0 on every call, whether or not parsing succeeded.
        item.depthIndex = 0
        return item
    }

    /**
     * Groups every arrival at the stop by route id, keeping one BusRouteItem per route in
     * first-seen order.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val main = mutableListOf<BusRouteItem>()
        val requestText =
            Common.httpWithTimeout(STOP_URL, true, "stop_id=${item.apiId}", "utf-8", 3000, true, false)

        try {
            val map = mutableMapOf<String, BusRouteItem>()
            val root = JSONObject(requestText)
            val mainMessage = root.getJSONArray("resultList")
            for (i in 0 until mainMessage.length()) {
                // Json Data Parsing
                val bus = mainMessage[i] as JSONObject
                val routeName = bus.optString("ROUTE_NAME")
                val routeId = bus.optString("ROUTE_ID")
                val carNum = bus.optString("RSTOP")
                val time = bus.optString("RTIME")

                val remainStop = NumberParseUtils.parseIntOrZero(carNum.substringBefore("정거장 전"))

                val remainMin = when {
                    time == "곧도착" -> 1
                    time.contains("분후") -> NumberParseUtils.parseIntOrZero(time.substringBefore("분후"))
                    else -> -1
                }

                // The map reuses the route's item, so a second bus on the same route adds a second
                // ArriveItem rather than a second route.
                val busLineItem: BusRouteItem = map[routeId] ?: BusRouteItem()
                busLineItem.busRouteName = routeName
                busLineItem.busRouteApiId = routeId
                busLineItem.localInfoId = Common.CITY_JE_CHEON._cityId.toString()
                map[routeId] = busLineItem

                val busItem = ArriveItem()
                // Unlike the other two arrival methods, only 0 and 1 give state 0 here; an unknown
                // time (-1) is stored with state 1 and remainMin -1.
                when (remainMin) {
                    0, 1 -> busItem.state = 0
                    else -> {
                        busItem.remainMin = remainMin
                        busItem.remainStop = remainStop
                        busItem.state = 1
                    }
                }

                busLineItem.arriveInfo.add(busItem)
                // The identity check keeps each route once in main; the map already guarantees one
                // object per id.
                if (main.none { it === busLineItem }) main.add(busLineItem)
            }
        } catch (e: Exception) {
        }

        // Sorting runs even after a failed parse, on whatever was collected.
        with(ParserUtil) { main.sortArriveItems() }

        return DepthRouteItem().apply {
            this.busRouteItem.addAll(main)
        }
    }

    /**
     * Loads a route's polyline; turnStopItem is not read by this implementation.
     */
    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?
    ): DepthRoutePathItem {
        val depthItem = DepthRoutePathItem()
        val stationText = Common.http(
            ROUTE_PATH_URL,
            "route_id=${busRouteItem.busRouteApiId}",
            true
        )

        val path = BusRoutePath()
        // When parseJsonArray returns null, the item comes back without a routePath being set.
        val array = JsonArrayParser.parseJsonArray(stationText, "resultList") ?: return depthItem

        for (i in 0 until array.length()) {
            val jsonObj = array.optJSONObject(i)
            // optDouble yields NaN for a missing coordinate, and that value is passed into the
            // point unchanged.
            val lat = jsonObj.optDouble("LAT")
            val lng = jsonObj.optDouble("LNG")
            val status = jsonObj.optString("TURN_CON")
            // The second argument is true only when TURN_CON equals "DW".
            path.add(DoppelLatLng(lat, lng), status == "DW")
        }

        depthItem.routePath = path
        return depthItem
    }
}
