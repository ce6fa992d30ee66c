/*
 * Reads live bus data for one city through Common.http and maps the "data.resultList" arrays of
 * its JSON replies onto the app's items. getDepthStopList places buses on a route's stops by
 * matching STOP_ID to each stop's apiId, and falls back to getTagoParser() on a missing reply, a
 * missing array or any parse exception. getLineListInternal groups station arrivals by ROUTE_ID
 * and returns null on failure.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

import org.json.JSONObject

import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

class ParserYeosu(db: SQLiteDatabase,
    cityEnName: String,
    cityId: String) : TagoBackupParser(db, cityEnName, cityId) {

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        var jsonResponse = Common.http(LINE_URL, true, "routeId=${item.routeApiId}", "utf-8")
        
        if (jsonResponse == null) {
            return getTagoParser().getDepthStopList(item)
        }

        try {
            val dataObject = JSONObject(jsonResponse).optJSONObject("data")
            val resultArray = dataObject?.optJSONArray("resultList")

            // A reply without data or resultList is handed to the fallback rather than returned as
            // a route with no buses.
            if (dataObject == null || resultArray == null) {
                return getTagoParser().getDepthStopList(item)
            }

            for (i in 0 until resultArray.length()) {
                // A non-object entry makes this cast throw, which sends the whole request to the
                // fallback.
                val busPosition = resultArray.get(i) as JSONObject
                // Buses without a plate number are skipped; the plate gets a space after its region prefix
                val plainNum = busPosition.optString("PLATE_NO").replace(" ", "").run {
                    when {
                        isEmpty() || this == "null" -> null
                        contains("전남") -> substring(0, 5) + " " + substring(5)
                        else -> substring(0, 3) + " " + substring(3)
                    }
                } ?: continue

                val stopId = busPosition.optString("STOP_ID")
                val isLowType = busPosition.optString("LOW_FLAG") == "1"

                // Every stop whose apiId matches gets the bus, and a later bus at the same stop
                // overwrites the plate and low-floor flag.
                item.busStopItem.forEach { stopItem ->
                    if (stopItem.apiId == stopId) {
                        stopItem.isExist = true
                        stopItem.plainNum = plainNum
                        stopItem.isLowType = isLowType
                    }
                }
            }
        } catch (ignored: Exception) {
            return getTagoParser().getDepthStopList(item)
        }

        // depthIndex is reset only when the whole result list was processed without an exception.
        item.depthIndex = 0
        return item
    }

    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val busRouteListResult = ArrayList<BusRouteItem>()
        val jsonResponse = Common.http(STOP_URL, true, "stopId=${busStopParams.apiId}", "utf-8")

        if (jsonResponse == null) {
            return null
        }

        try {
            val busRouteInfoMap = HashMap<String, BusRouteItem>()
            // Unlike getDepthStopList, a missing data or resultList throws here, so the method
            // returns null instead of an empty list.
            val resultArray = JSONObject(jsonResponse)
                .getJSONObject("data")
                .getJSONArray("resultList")

            for (i in 0 until resultArray.length()) {
                val routeJson = resultArray.optJSONObject(i)
                val busRouteName = routeJson.optString("ROUTE_NAME")
                val busRouteApiId = routeJson.optString("ROUTE_ID")
                val remainStop = routeJson.optInt("RSTOP")
                val remainMin = routeJson.optInt("RTIME")
                val plainNum = routeJson.optString("VEH_ID")

                // A new routeId gets a fresh item, which enters the map and the list only once an
                // arrival has been added to it.
                var busRouteItem = busRouteInfoMap.getOrDefault(busRouteApiId, BusRouteItem())
                var arriveItemsCount = busRouteItem.arriveInfo.size

                // Entries with both RSTOP and RTIME at 0 are dropped, so such a route appears only
                // if it has another arrival.
                if (remainStop != 0 || remainMin != 0) {
                    val arriveItem = ArriveItem()

                    // An arrival one minute away gets state 0 and leaves its counts unset. For
                    // example, RTIME 5 and RSTOP 2 give state 1 with both values stored.
                    if (remainMin == 1) {
                        arriveItem.state = 0
                    } else {
                        arriveItem.state = 1
                        arriveItem.remainMin = remainMin
                        arriveItem.remainStop = remainStop
                    }

                    arriveItem.key = plainNum

                    busRouteItem.busRouteName = busRouteName
                    busRouteItem.busRouteApiId = busRouteApiId
                    busRouteItem.arriveInfo.add(arriveItem)
                    busRouteItem.localInfoId = Common.CITY_YEO_SU._cityId.toString()

                    // arriveItemsCount was read before the add, so 0 means this is the route's
                    // first arrival, and the list keeps routes in first-seen order.
                    if (arriveItemsCount == 0) {
                        busRouteListResult.add(busRouteItem)
                        busRouteInfoMap[busRouteApiId] = busRouteItem
                    }
                }
            }
            return busRouteListResult
        } catch (ignored: Exception) {
            return null
        }
    }
    /**
     * STOP_URL serves station arrival schedules, and LINE_URL serves live bus positions along a
     * route.
     */
    companion object {
        private const val STOP_URL = "https://its.yeosu.go.kr/bus/getArrivalScheduleList"
        private const val LINE_URL = "https://its.yeosu.go.kr/bus/getRealtimeBusLocList"
    }
}
