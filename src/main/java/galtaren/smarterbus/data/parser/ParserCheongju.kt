/*
 * Reads JSON from the city's bus site. The route view gives bus positions per stop, the stop view
 * gives arrivals per route, and the line view gives path coordinates. getDepthStopList falls back
 * to getTagoParser() when its request or array parse yields null, while getLineListInternal
 * returns null instead. Congestion codes are mapped through congestions and written after a ";" in
 * plainNum, so stop and arrival entries share the "plate;congestion" form.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AppendAndFormat
import galtaren.smarterbus.core.Common
import com.talrevia.mapsdk.JsonArrayParser

import org.json.JSONObject

import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

class ParserCheongju(db: SQLiteDatabase, cityEnName: String, cityId: String) : TagoBackupParser(db, cityEnName, cityId) {

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val responseJson = Common.https(LINE_URL, true, "routeId=" + item.routeApiId, "utf-8", 2000, false)
                ?: return getTagoParser().getDepthStopList(item)

        val arr = JsonArrayParser.parseJsonArray(responseJson, "rows") ?: return getTagoParser().getDepthStopList(item)

        // Collapses runs of consecutive rows with the same spotId, keeping the first, so spotIds
        // A,A,B,A become A,B,A; the resulting list's positions are then matched by index to
        // item.busStopItem.
        val stopIdMap = ArrayList<JSONObject>()
        // Starts as "", so leading rows with a missing spotId, which optString returns as "", are
        // dropped as duplicates.
        var spotId: String? = ""
        for (i in 0 until arr.length()) {
            val temp = arr.optJSONObject(i)
            val tempSpotId = temp.optString("spotId")
            if (tempSpotId == spotId) continue
            stopIdMap.add(temp)
            spotId = tempSpotId
        }

        for ((index, it) in stopIdMap.withIndex()) {
            val busNo = it.optString("busNo")
            // A row without busNo means no bus is at that stop, so the stop is left unmarked.
            if (TextUtils.isEmpty(busNo)) continue

            val congestion = it.optString("congestion")
            // Rows beyond the length of the stop list are ignored.
            val busStopItem = item.busStopItem.getOrNull(index) ?: continue

            busStopItem.isExist = true
            busStopItem.isLowType = it.optString("lowupptBusSe") == "Y"
            // Leaves the last four characters apart: for "ABC1234", lastIndex is 6, so the parts
            // are "ABC" and "1234", giving "ABC 1234;" plus the congestion label, or nothing after
            // ";" for an unknown code.
            busStopItem.plainNum = "${busNo.substring(0, busNo.lastIndex - 3)} ${busNo.substring(busNo.lastIndex - 3)};${congestions.getOrDefault(congestion, "")}"
        }

        item.depthIndex = 0
        return item
    }

    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val doc = Common.https(STOP_URL, true, "sttnSrvcId=${busStopParams.apiId}&routeId=0", "utf-8", 2000, false)
                ?: return null

        val arr = JsonArrayParser.parseJsonArray(doc, "topRows") ?: return null

        val busInfoList = ArrayList<BusRouteItem>()
        for (i in 0 until arr.length()) {
            val temp = arr.optJSONObject(i)
            val busRoute = BusRouteItem().apply {
                localInfoId = Common.CITY_CHEONG_JU._cityId.toString()
                busRouteName = temp.optString("routeNo")
                busRouteApiId = temp.optString("routeId")
            }

            // -1 marks a missing field; the arrival is added only when both fields are present,
            // but the route is added either way.
            val remainStop = temp.optInt("sttnLc", -1)
            val remainMin = temp.optInt("arvlPrearngeVwpoint", -1)
            if (remainStop != -1 && remainMin != -1) {
                val congestion = temp.optString("congestion")
                busRoute.arriveInfo.add(ArriveItem().apply {
                    // Both values at or below 2 give state 0 with remainStop set to -1, e.g. 1
                    // minute and 2 stops; 3 minutes and 2 stops give state 1 and keep both counts.
                    state = if (remainMin <= 2 && remainStop <= 2) 0 else 1
                    this.remainStop = if (state == 1) remainStop else -1
                    this.remainMin = remainMin
                    // No plate is known here, so a space stands before ";" to keep the same
                    // "plate;congestion" layout used by getDepthStopList.
                    plainNum = " ;${congestions.getOrDefault(congestion, "")}"
                })
            }

            busInfoList.add(busRoute)
        }

        return busInfoList
    }

    /**
     * canTurn becomes true at the first point whose spotId equals the turn stop's apiId and stays
     * true for every later point. With a null turnStopItem the compare is against null while
     * optString returns a string, so no point is flagged.
     */
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem {
        val result = DepthRoutePathItem()

        val paramBuilder = StringBuilder("routeId=")

        val doc = AppendAndFormat.appendAndFormat(paramBuilder, busRouteItem.busRouteApiId, ROUTE_PATH_URL, true, "UTF-8")
        val pathLatLng = BusRoutePath()

        // A failed parse returns a result with no routePath set.
        val arr = JsonArrayParser.parseJsonArray(doc, "rows") ?: return result
        var canTurn = false
        for (i in 0 until arr.length()) {
            val tempJo = arr.optJSONObject(i)
            if (tempJo.optString("spotId") == turnStopItem?.apiId) canTurn = true
            // yCrdnt is passed first as latitude and xCrdnt second as longitude.
            pathLatLng.add(DoppelLatLng(tempJo.optDouble("yCrdnt"), tempJo.optDouble("xCrdnt")), canTurn)
        }

        result.routePath = pathLatLng
        return result
    }

    companion object {

        private const val STOP_URL = "https://www.dcbis.go.kr/search/getStopView.do"
        private const val LINE_URL = "https://www.dcbis.go.kr/search/getRouteView.do"
        private const val ROUTE_PATH_URL = "https://www.dcbis.go.kr/search/getLine.do"

        /**
         * Maps the site's congestion codes "1", "2" and "3" to display labels; any other code maps
         * to "" through getOrDefault.
         */
        private val congestions = mapOf("1" to "\uc5ec\uc720", "2" to "\ubcf4\ud1b5", "3" to "\ud63c\uc7a1")
    }

}
