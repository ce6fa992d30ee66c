/*
 * Fetches bus data for one city from its web service as JSON and maps it into the app's route,
 * stop, arrival and path items. A single stop-arrival request backs three methods: the line list,
 * the alarm list and the favorites refresh. Each reads "topRows" and turns the minutes and
 * stop-count fields into an ArriveItem with state 0 or state 1. A route request marks which stops
 * currently have a bus, and a path request fills the route line. Network and parse errors are
 * swallowed, so callers get whatever was built before the failure, or an empty item.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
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

@SuppressLint("Range")
internal class ParserChangwon(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String
) : BaseParser(db, cityEnName, cityId) {

    /**
     * Builds the arrival list for one route at one stop. Every row whose routeId equals the item's
     * busRouteApiId is kept, so a route with two buses on the way yields two ArriveItems.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val total = ArrayList<ArriveItem>()
        // routeId=0 asks for the whole stop rather than one route; the filtering by route happens
        // locally below.
        Common.http(STOP_URL, true, "sttnSrvcId=${item.busStopArsId}&routeId=0", "utf-8")?.let {
            try {
                JSONObject(it).getJSONArray("topRows").run {
                    (0 until length()).forEach {
                        val jobj = get(it) as JSONObject
                        val line = jobj.getString("routeId")
                        val minute = jobj.getInt("arvlPrearngeVwpoint")
                        val stopCount = jobj.getInt("sttnLc")
                        if (item.busRouteApiId == line) {
                            total.add(
                                ArriveItem().apply {
                                    // Only exactly 1 minute and 1 stop counts as arriving (state
                                    // 0). For example, minute 0 with stopCount 1 gives state 1
                                    // with remainMin 0. This is narrower than the <= 1 test in
                                    // getLineList.
                                    if (minute == 1 && stopCount == 1) {
                                        state = 0
                                    } else {
                                        state = 1
                                        remainMin = minute
                                        remainStop = stopCount
                                    }
                                }
                            )
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        // If the request or parsing fails part way, the items added so far are still returned.
        return DepthAlarmItem().apply {
            busAlarmItem.addAll(total)
        }
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        // The base refresh runs first; arrival info from this city's response is then appended to
        // the matching favorite entries.
        super.getDepthRefreshList(item)
        // Every favorite is assumed to be at the same stop, so only the first entry's stop is
        // queried. An empty list throws here, outside the try.
        Common.http(STOP_URL, true, "sttnSrvcId=${item.favoriteAndHistoryItems[0].busRouteItem.busStopArsId}&routeId=0", "utf-8")?.let {
            try {
                JSONObject(it).getJSONArray("topRows").run {
                    // Keeps only the first row per routeId. A line is recorded only once it
                    // matches a favorite, so later rows for an unmatched line are checked again
                    // without effect.
                    val duplicate = mutableMapOf<String?, ArriveItem>()
                    (0 until length()).forEach {
                        val jobj = get(it) as JSONObject
                        val line = jobj.getString("routeId")
                        if (!duplicate.containsKey(line)) {
                            val minute = jobj.getInt("arvlPrearngeVwpoint")
                            val stopCount = jobj.getInt("sttnLc")
                            // Only the first favorite with the same route id receives the arrival.
                            // Any later duplicates of that route in the list get nothing.
                            val foundItem = item.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId == line }
                            foundItem?.let {
                                val arriveItem = ArriveItem().apply {
                                    if (minute == 1 && stopCount == 1) {
                                        state = 0
                                    } else {
                                        state = 1
                                        remainMin = minute
                                        remainStop = stopCount
                                    }
                                }
                                it.busRouteItem.arriveInfo.add(arriveItem)
                                duplicate[line] = arriveItem
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        return item
    }

    /**
     * Marks the stops of a route that currently have a bus, with plate number and low-floor flag.
     * The response has one row per stop, and busNo is set only where a bus is.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        AppendAndFormat.appendAndFormat(StringBuilder("routeId="), item.routeApiId, LINE_URL, true, "utf-8")?.let {
            try {
                JSONObject(it).getJSONArray("rows").run {
                    (0 until length()).map { optJSONObject(it) }.forEach {
                        val row = it
                        val busNo = it.optString("busNo")
                        // optString gives "" for a missing key, and the literal "null" is treated
                        // the same, so such rows are skipped.
                        if (busNo.isNotEmpty() && busNo != "null") {
                            // Puts a space after the fifth character; for example, nine characters
                            // "ABCDE1234" become "ABCDE 1234". A busNo shorter than five
                            // characters throws, and the catch then abandons all remaining rows.
                            val formattedBusNo =
                                "${busNo.substring(0, 5)} ${busNo.substring(5, busNo.length)}"
                            val ids = it.optString("sttnSrvcId")
                            val isLowFloor = it.optString("lowupptBusSe") == "Y"
                            //찾은것들중 하나만 일치하는 경우
                            item.busStopItem.filter {
                                it.arsId == ids
                            }.let {
                                if (it.isNotEmpty()) {
                                    if (it.size == 1) {
                                        val first = it.first()
                                        first.isExist = true
                                        first.plainNum = formattedBusNo
                                        first.isLowType = isLowFloor
                                    } else {
                                        //여러개 여서 true를 구분해야함.
                                        val prevTrueIndex = this.toList().filter {
                                            it.optString("sttnSrvcId") == ids
                                        }.indexOfFirst {
                                            it === row
                                        }
                                        // If the response has more rows for this stop id than the
                                        // stop list has matches, the index falls out of range and
                                        // nothing is marked.
                                        it.elementAtOrNull(prevTrueIndex)?.let {
                                            it.isExist = true
                                            it.plainNum = formattedBusNo
                                            it.isLowType = isLowFloor
                                        }
                                    }

                                }
                            }

                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        // Reset even when the request failed, so the caller always starts from the first stop.
        item.depthIndex = 0
        return item
    }

    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {

        // Keyed by routeId so that only the first row of each route is kept. The linked map keeps
        // the response order in the returned list.
        val itemList = LinkedHashMap<String?, BusRouteItem>()
        Common.http(STOP_URL, true, "sttnSrvcId=${item.arsId}&routeId=0", "utf-8")?.let {
            try {
                JSONObject(it).getJSONArray("topRows").run {
                    (0 until length()).forEach {
                        val jobj = get(it) as JSONObject
                        val lineName = jobj.getString("routeNo")
                        val line = jobj.getString("routeId")
                        val minute = jobj.getInt("arvlPrearngeVwpoint")
                        val stopCount = jobj.getInt("sttnLc")
                        //노선 중복처리
                        if (!itemList.containsKey(line)) {
                            BusRouteItem().apply {
                                busRouteApiId = line
                                busRouteName = lineName
                                arriveInfo.add(
                                    ArriveItem().apply {
                                        // Here 0 or 1 in both fields counts as arriving; for
                                        // example, minute 0 and stopCount 1 gives state 0.
                                        if (minute <= 1 && stopCount <= 1) {
                                            state = 0
                                        } else {
                                            state = 1
                                            remainMin = minute
                                            remainStop = stopCount
                                        }
                                    }
                                )
                                // Every route from this stop is tagged with this city's id rather
                                // than one taken from the response.
                                localInfoId = Common.CITY_CHANG_WON._cityId.toString()
                                itemList[line] = this
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        return DepthRouteItem().apply {
            busRouteItem.addAll(itemList.values.toList())
        }
    }

    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?
    ): DepthRoutePathItem {

        val depthRoutePathItem = DepthRoutePathItem()
        // A null result from the request or the array parse returns an item with no path set.
        val response = JsonArrayParser.parseJsonArray(
            Common.http("https://bus.changwon.go.kr/search/getLine.do", "routeId=${busRouteItem.busRouteApiId}", true),
            "rows"
        )
            ?: return depthRoutePathItem

        depthRoutePathItem.routePath = BusRoutePath().apply {
            // With fewer than 10 points, the return exits getRoutePath before the assignment, so
            // routePath stays unset rather than holding a short line.
            if (response.length() < 10) {
                return depthRoutePathItem
            }
            for (i in 0 until response.length()) {
                val obj = response.optJSONObject(i)
                // yCrdnt is passed as the first coordinate and xCrdnt as the second.
                add(
                    DoppelLatLng(
                        obj.optDouble("yCrdnt"),
                        obj.optDouble("xCrdnt")
                    ), false
                )
            }
        }

        return depthRoutePathItem
    }

    /**
     * Used only to find a row's position among rows sharing a stop id. A non-object element throws
     * through the !!, and the caller's catch handles it.
     */
    private fun JSONArray.toList(): List<JSONObject> {
        val jsonobj = ArrayList<JSONObject>()
        for (i in 0 until length()) {
            val jobj = optJSONObject(i)!!
            jsonobj.add(jobj)
        }
        return jsonobj
    }

    companion object {
        /**
         * Stop arrival endpoint, shared by the alarm, refresh and line-list methods; LINE_URL
         * returns a route's stops with bus positions.
         */
        private const val STOP_URL = "https://bus.changwon.go.kr/search/getStopView.do"
        private const val LINE_URL = "https://bus.changwon.go.kr/search/getRouteView.do"
    }
}
