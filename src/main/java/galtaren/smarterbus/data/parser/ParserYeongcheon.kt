/*
 * Reads one city's bus web service and turns its JSON into the app's arrival, favorite, stop and
 * route-shape items. getDepthAlarmList, getDepthRefreshList and getLineList each send a stop id to
 * the same arrival endpoint. Each reads the searchList array and sorts a row's remaining-time text
 * into state 0, 3 or 1. getDepthStopList sends a route id and marks which stops hold a bus, and
 * getRoutePath builds a polyline from coordinate rows. Every method catches its own parsing
 * errors, so callers get empty or unchanged items rather than exceptions.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import com.talrevia.mapsdk.AppendAndFormat
import galtaren.smarterbus.core.Common
import org.json.JSONArray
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

/**
 * Adds no fields of its own, so each call depends only on its argument and the server response.
 */
class ParserYeongcheon(db: SQLiteDatabase, cityEnName: String, cityId: String) : BaseParser(db, cityEnName, cityId) {
    companion object {
        /**
         * Arrival endpoint, queried with a bstopId parameter by the alarm, refresh and line-list
         * methods.
         */
        private const val STOP_URL = "https://bis.yc.go.kr/getArriveBusPerBstopAjax.do"
        private const val LINE_URL = "https://bis.yc.go.kr/getBstopListPerRouteAjax.do"
        private const val ROUTE_PATH_URL = "https://bis.yc.go.kr/getPolylinePerRouteAjax.do"
    }

    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val items: ArrayList<ArriveItem> = ArrayList()

        // When the call yields null, parsing is skipped and an empty DepthAlarmItem is returned.
        val json = AppendAndFormat.appendAndFormat(StringBuilder("bstopId="), item.busStopApiId, STOP_URL, true, "utf-8")

        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                // A body that is not JSON or lacks searchList lands in the outer catch, which also
                // returns an empty result.
                val array = jsonObject.getJSONArray("searchList")

                for (i in 0 until array.length()) {
                    try {
                    val resultItem = array.get(i) as JSONObject

                    var remainStr = ""
                    val route = BusRouteItem()

                    val name = resultItem.getString("NUM")
                    remainStr = resultItem.getString("REMAIN_MI_VW")
                    route.busRouteName = name
                    route.busRouteApiId = resultItem.getString("ROUTE_ID")
                    // The city id comes from the Common constant, not from the cityId passed to
                    // the constructor.
                    route.localInfoId = Common.CITY_YEONG_CHEON._cityId.toString()

                    // Only rows for the requested route become arrivals; the rest of the row data
                    // is built and then dropped.
                    if (item.busRouteApiId == route.busRouteApiId) {
                        // An exact match on this text means no countdown, so minutes and seconds
                        // are both zero with state 0.
                        if (remainStr == "잠시후도착") {
                            val arrive = ArriveItem()
                            arrive.remainMin = 0
                            arrive.remainSecond = 0
                            arrive.state = 0

                            items.add(arrive)
                        } else if (remainStr.contains(" 출발 예정")) {
                            // The part before the marker holds two numbers split at the colon; for
                            // example "12:3" gives remainMin 12 and remainStop 3. A missing second
                            // part or non-numeric text throws and skips the row.
                            val remainSplit = remainStr.split(" 출발 예정")[0]

                            val arrive = ArriveItem()
                            arrive.remainMin = Integer.parseInt(remainSplit.split(":")[0])
                            arrive.remainStop = Integer.parseInt(remainSplit.split(":")[1])
                            arrive.remainSecond = -9999
                            arrive.state = 3

                            items.add(arrive)
                        } else {
                            var remainStop = resultItem.getString("REMAIN_BSTOP_CNT_VW")
                            // Keeps the count before the unit, e.g. "3정류소" becomes 3. Text that is
                            // still not numeric makes parseInt throw, which skips only this row.
                            if (remainStop.contains("정류소")) remainStop = remainStop.split("정류소")[0]
                            // Keeps the number before the minute unit, so "5분" gives 5.
                            if (remainStr.contains("분")) remainStr = remainStr.split("분")[0]

                            val arrive = ArriveItem()
                            arrive.remainMin = Integer.parseInt(remainStr)
                            arrive.remainStop = Integer.parseInt(remainStop)
                            arrive.state = 1

                            items.add(arrive)
                            // The loop stops at the first matching state-1 row. State-0 and
                            // state-3 rows do not stop it, so several of those can be collected
                            // before it.
                            break
                        }
                    }
                    } catch (e: Exception) {
                    }
                }
            }
            catch (e: Exception) {

            }
        }

        val depthAlarm = DepthAlarmItem()
        depthAlarm.busAlarmItem.addAll(items)

        return depthAlarm
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        // The base class runs first, and the arrivals below are then appended to each matching
        // favorite's arriveInfo.
        super.getDepthRefreshList(item)

        // The stop id is taken from the first entry only, so an empty list throws here. Every
        // favorite is matched against arrivals at that one stop.
        val json = AppendAndFormat.appendAndFormat(StringBuilder("bstopId="), item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId, STOP_URL, true, "utf-8")

        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                val array = jsonObject.getJSONArray("searchList")

                for (i in 0 until array.length()) {
                    try {
                    val resultItem = array.get(i) as JSONObject

                    val id = resultItem.getString("ROUTE_ID")
                    var remainTime = resultItem.getString("REMAIN_MI_VW")
                    var remainStop = resultItem.getString("REMAIN_BSTOP_CNT_VW")

                    val favorite = item.favoriteAndHistoryItems
                            .find { it -> it.busRouteItem.busRouteApiId == id } ?: continue

                    if (remainTime == "잠시후도착") {
                        val arrive = ArriveItem()
                        arrive.remainMin = 0
                        arrive.remainSecond = 0
                        arrive.state = 0

                        favorite.busRouteItem.arriveInfo.add(arrive)
                    }
                    else if (remainTime.contains(" 출발 예정")) {
                        val remainSplit = remainTime.split(" 출발 예정")[0]

                        val arrive = ArriveItem()
                        arrive.remainMin = Integer.parseInt(remainSplit.split(":")[0])
                        arrive.remainStop = Integer.parseInt(remainSplit.split(":")[1])
                        arrive.remainSecond = -9999
                        arrive.state = 3

                        favorite.busRouteItem.arriveInfo.add(arrive)
                    }
                    else {
                        if (remainStop.contains("정류소")) remainStop = remainStop.split("정류소")[0]
                        if (remainTime.contains("분")) remainTime = remainTime.split("분")[0]

                        val arrive = ArriveItem()
                        arrive.remainMin = Integer.parseInt(remainTime)
                        arrive.remainStop = Integer.parseInt(remainStop)
                        arrive.state = 1

                        favorite.busRouteItem.arriveInfo.add(arrive)
                    }
                    } catch (e: Exception) {
                    }
                }

            } catch (e: java.lang.Exception) {

            }
        }

        return item
    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        // Queried by route id; the rows are assumed to list the route's stops in the same order as
        // item.busStopItem.
        val json = AppendAndFormat.appendAndFormat(StringBuilder("routeId="), item.routeApiId, LINE_URL, true, "utf-8")

        if (json != null) {
            try {
                val resultJson = JSONObject(json)
                val routeArray = resultJson.getJSONArray("searchList")

                // Marks the stops that currently have a bus, with its plate number
                for (i in 0 until routeArray.length()) {
                    // There is no per-row catch here, so one bad row ends the loop. Stops marked
                    // before it keep their new values.
                    val routeObject = routeArray.get(i) as JSONObject
                    val carregInfo = routeObject.getString("CARREG_INFO")
                    // A stop without a bus has a CARREG_INFO that reads back as the text "null".
                    // Any other value is kept as the plate number.
                    if (carregInfo == "null") {
                        // Matching is by position. getOrNull ignores response rows beyond the
                        // local stop list, and local stops with no matching row keep their old
                        // flags.
                        item.busStopItem.getOrNull(i)?.isExist = false
                    }
                    else {
                        item.busStopItem.getOrNull(i)?.isExist = true
                        item.busStopItem.getOrNull(i)?.plainNum = carregInfo
                    }
                }


            } catch (e: Exception) {

            }
        }

        // Set whether or not the request or the parsing succeeded, and the same item is always
        // returned.
        item.depthIndex = 0

        return item
    }

    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val items: ArrayList<BusRouteItem> = ArrayList()
        // Uses the same arrival endpoint as getDepthAlarmList, but keeps every route at the stop
        // instead of filtering to one.
        val json = AppendAndFormat.appendAndFormat(StringBuilder("bstopId="), item.apiId, STOP_URL, true, "utf-8")

        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                val array = jsonObject.getJSONArray("searchList")

                for (i in 0 until array.length()) {
                    try {
                    val resultItem = array.get(i) as JSONObject

                    var remainStr = ""
                    val route = BusRouteItem()

                    val name = resultItem.getString("NUM")
                    remainStr = resultItem.getString("REMAIN_MI_VW")
                    route.busRouteName = name
                    route.busRouteApiId = resultItem.getString("ROUTE_ID")
                    route.localInfoId = Common.CITY_YEONG_CHEON._cityId.toString()

                    if (remainStr == "잠시후도착") {
                        val arrive = ArriveItem()
                        arrive.remainMin = 0
                        arrive.remainSecond = 0
                        arrive.state = 0

                        route.arriveInfo.add(arrive)
                    }
                    else if (remainStr.contains(" 출발 예정")) {
                        val remainSplit = remainStr.split(" 출발 예정")[0]

                        val arrive = ArriveItem()
                        arrive.remainMin = Integer.parseInt(remainSplit.split(":")[0])
                        arrive.remainStop = Integer.parseInt(remainSplit.split(":")[1])
                        arrive.remainSecond = -9999
                        arrive.state = 3

                        route.arriveInfo.add(arrive)
                    }
                    else {
                        var remainStop = resultItem.getString("REMAIN_BSTOP_CNT_VW")
                        if (remainStop.contains("정류소")) remainStop = remainStop.split("정류소")[0]
                        if (remainStr.contains("분")) remainStr = remainStr.split("분")[0]

                        val arrive = ArriveItem()
                        arrive.remainMin = Integer.parseInt(remainStr)
                        arrive.remainStop = Integer.parseInt(remainStop)
                        arrive.state = 1

                        route.arriveInfo.add(arrive)
                    }

                    // A row that throws before this point is skipped, and the later rows are
                    // still read.
                    items.add(route)
                    } catch (e: Exception) {
                    }
                }
            }
            catch (e: Exception) {

            }
        }

        val depth = DepthRouteItem()
        depth.busRouteItem.addAll(items)

        return depth
    }

    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem {
        val path = DepthRoutePathItem()

        // The request takes the route id as a routeId form parameter, and the response is read for
        // its searchList array.
        val response = Common.http(ROUTE_PATH_URL, "routeId=${busRouteItem.busRouteApiId}", true)
        val routePath: BusRoutePath = BusRoutePath()
        val arr: JSONArray? = JsonArrayParser.parseJsonArray(response, "searchList")

        arr?.run {
            for (i in 0 until this.length()) {
                val jsonObject: JSONObject = this.optJSONObject(i)
                // Y_POS supplies latitude and X_POS supplies longitude. optDouble gives NaN for a
                // missing field rather than throwing.
                val latitude: Double = jsonObject.optDouble("Y_POS")
                val longitude: Double = jsonObject.optDouble("X_POS")
                routePath.add(DoppelLatLng(latitude, longitude), false)
            }
        } ?: return path

        path.routePath = routePath
        return path
    }
}
