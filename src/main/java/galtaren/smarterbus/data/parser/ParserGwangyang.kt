/*
 * Fetches bus arrivals and live bus positions from the Gwangyang bus information site and turns
 * them into the app's route, arrival and stop items. When a request or parse gives nothing, it
 * falls back to the Tago parser from the base class. getLineListInternal parses one stop's routes
 * into BusRouteItems carrying ArriveItems. getDepthAlarmList reuses that list to pick one route's
 * arrivals, while getDepthStopList marks which stops of a route currently have a bus. Arrival
 * state 0 means arriving soon, 1 a countdown in minutes and stops, and 2 a scheduled departure.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common
import org.json.JSONObject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

class ParserGwangyang(db: SQLiteDatabase, cityEnName: String, cityId: String) :
    TagoBackupParser(db, cityEnName, cityId) {

    /**
     * Only a null line list falls back to Tago. If the matching route has any state-2 entry, or no
     * route matches, the result is an empty DepthAlarmItem rather than null.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? {
        val lineList = getLineListInternal(
            BusStopParams(item.busStopApiId, item.busStopArsId)
        ) ?: return getTagoParser().getDepthAlarmList(item)

        val arrayList = mutableListOf<ArriveItem>()

        val find = lineList.find {
            it.busRouteApiId == item.busRouteApiId
                    && it.arriveInfo.none { info -> info.state == 2}
        }

        if(find != null){
            arrayList.addAll(find.arriveInfo)
        }

        val depthAlarmItem = DepthAlarmItem()
        depthAlarmItem.busAlarmItem.addAll(arrayList)
        return depthAlarmItem
    }

    /**
     * Mutates and returns the given item. Each bus in busRealLocList sets existence, plate and
     * low-floor flag on the first stop whose apiId equals its stop_id. Buses at unknown stops are
     * skipped, and unmentioned stops keep their previous values.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        var response = Common.https(
            LINE_URL,
            true,
            "busRouteId=${item.routeApiId}", "utf-8", 2000, false)
                ?: return getTagoParser().getDepthStopList(item)

        val jsonArray = JsonArrayParser.parseJsonArray(response, "busRealLocList") ?: return getTagoParser().getDepthStopList(item)

        for(i in 0 until jsonArray.length()) {
            val locInfo = jsonArray.optJSONObject(i)

            val plainNo = locInfo.optString("plate_no")
            val nodeNo = locInfo.optString("stop_id")
            val lowPlate = locInfo.optString("low_flag")

            item.busStopItem.firstOrNull { stopItem -> stopItem.apiId == nodeNo}?.also {
                it.isExist = true
                it.plainNum = plainNo
                it.isLowType = lowPlate == "1"
            }
        }

        // Always reset to 0 here, whatever value the caller passed in.
        item.depthIndex = 0

        return item
    }

    /**
     * Returns null only when the HTTP call yields null. A parse error ends the loop and returns
     * the routes collected so far, which may be none.
     */
    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val lineList = mutableListOf<BusRouteItem>()

        val response = Common.http(
            STOP_URL, true, "busStopId=${busStopParams.apiId}", "utf-8")
            ?: return null

        // Any exception, including a failed toInt on an unexpected text, stops parsing of all
        // remaining rows.
        try {
            val map = mutableMapOf<String, BusRouteItem>()
            val childArray = JSONObject(response)
                .getJSONArray("busStopRouteList")

            for (i in 0 until childArray.length()) {
                val eachJsonObject = childArray.optJSONObject(i)
                val routeNum = eachJsonObject.optString("route_id")
                var lineNo = eachJsonObject.optString("route_name")
                val stopSeq = eachJsonObject.optString("rstop")
                val remain = eachJsonObject.optString("provide_type")
                val plainNo = eachJsonObject.optString("veh_id")
                val lowType = eachJsonObject.optString("low_flag") == "1"

                // For example, "33번" becomes "33".
                if (lineNo.contains("번")) {
                    lineNo = lineNo.split("번")[0]
                }

                // The map groups rows by route_id, so several buses of one route share a single
                // item.
                val busRouteItem = map[routeNum] ?: BusRouteItem()

                val arriveItem : ArriveItem? = when {
                    remain.contains("약") -> ArriveItem().apply {
                        state = 1
                        // For example, "약 5분후" splits to " 5" and trims to 5, and an rstop of "3전"
                        // gives remainStop 3.
                        remainMin =
                            remain.split("약")[1].split("분후")[0].trim().toInt()
                        remainStop = stopSeq.split("전")[0].toInt()
                    }


                    remain.contains("잠시후") -> ArriveItem().apply {
                        state = 0
                        remainMin = 0
                        remainStop = 0
                    }

                    // scheduled departure: the hour goes into remainMin, the minute into remainStop
                    remain.contains("출발 예정") -> ArriveItem().apply {
                        state = 2
                        // For example, "14시 30분 출발 예정" gives remainMin 14 and remainStop 30.
                        remainMin = remain.split("시")[0].toInt()
                        remainStop = remain.split("시 ")[1].split("분 출발 예정")[0].toInt()
                        remainSecond = -9999
                    }

                    else -> null
                }

                // Rows whose provide_type matches none of the three forms are dropped.
                if (arriveItem != null) {
                    arriveItem.key = plainNo

                    if (lowType) {
                        arriveItem.elseStr = AppResources.getString(R.string.low_type_bus)
                    }

                    busRouteItem.busRouteName = lineNo
                    busRouteItem.busRouteApiId = routeNum
                    busRouteItem.localInfoId = Common.CITY_GWANG_YANG._cityId.toString()

                    // The item is registered on its first arrival only, so it is never listed
                    // twice. Routes with no recognised arrival never appear in the list.
                    if(busRouteItem.arriveInfo.isEmpty()) {
                        lineList.add(busRouteItem)
                        map[routeNum] = busRouteItem
                    }

                    busRouteItem.arriveInfo.add(arriveItem)
                }
            }
        } catch(e: Exception) {
        }

        return lineList
    }

    companion object {
        private const val LINE_URL = "http://bis.gwangyang.go.kr/inq/searchBusRealLocationDetail.do"
        private const val STOP_URL = "http://bis.gwangyang.go.kr/inq/searchBusStopRoute.do"
    }
}
