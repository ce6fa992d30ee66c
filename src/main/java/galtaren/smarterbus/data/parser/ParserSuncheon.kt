/*
 * Fetches live bus data for one city from a bus information web service and turns its JSON replies
 * into the app's favorite, stop-list, route-list, alarm and route-path items. Each override builds
 * a "busStopId=" or "busRouteId=" query, sends it through AppendAndFormat.appendAndFormat with one
 * of two endpoints (getRoutePath uses Common.http instead), and walks one named JSON array.
 * Arrival text is read from "provide_type" and "rstop": text containing "약" gives a state 1 item
 * with minutes and stops left, and text containing "출발 예정" gives a state 2 item with a departure
 * time. Any parse failure of a whole reply is swallowed, so callers get back what was built before
 * the error instead of an exception.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.JsonArrayParser
import com.talrevia.mapsdk.AppendAndFormat
import galtaren.smarterbus.core.Common

import org.json.JSONArray
import org.json.JSONObject

import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

/**
 * Keeps no state of its own; the database, city name and city id go straight to BaseParser.
 */
class ParserSuncheon(db: SQLiteDatabase, cityEnName: String, cityId: String) : BaseParser(db, cityEnName, cityId) {
    companion object {
        /**
         * Queried with busRouteId by getDepthStopList; each row gives a vehicle's plate, current
         * stop_id and low_flag.
         */
        private const val LINE_URL = "https://bis.sc.go.kr/internet/inq/searchBusRealLocationDetail.do"
        /**
         * Queried with busStopId by the refresh, line-list and alarm methods; each row gives one
         * route's next arrival at that stop.
         */
        private const val STOP_URL = "https://bis.sc.go.kr/internet/inq/searchBusStopRoute.do"
    }

    /**
     * Precondition: favoriteAndHistoryItems must be non-empty, since element 0 is read outside the
     * try; its busStopApiId picks the stop whose arrivals are fetched for every favorite.
     */
    override suspend fun getDepthRefreshList(depthItem: DepthFavoriteItem): DepthFavoriteItem {
        super.getDepthRefreshList(depthItem)
        var resultStr: String?

        resultStr = AppendAndFormat.appendAndFormat(StringBuilder("busStopId="), depthItem.favoriteAndHistoryItems[0].busRouteItem.busStopApiId,
                STOP_URL, true, "utf-8")

        // A null reply skips parsing, and a malformed reply stops the loop, keeping arrivals added
        // by earlier rows.
        resultStr?.let {
            try {
                var jsonObject = JSONObject(resultStr)
                var dataArray = jsonObject.getJSONArray("busStopRouteList")
                val dataLen = dataArray.length()

                for (i in 0 until dataLen) {
                    val data = dataArray.get(i) as JSONObject

                    val routeId = data.getString("route_id")
                    val rStation = data.getString("rstop")
                    val firstArriveTimeStr = data.getString("provide_type")
                    val busId = data.getString("veh_id")
                    val lowFlag = data.getString("low_flag")

                    // Rows are matched to favorites by route id, and rows for routes not in the
                    // list are skipped; each matching row appends one ArriveItem, so a route with
                    // two rows gets two arrivals.
                    val findItem = depthItem.favoriteAndHistoryItems.find { it.busRouteItem.busRouteApiId == routeId }
                    findItem?.let {
                        // Any exception in either branch yields null and drops just this row, as
                        // does text with neither marker.
                        val arrive1Item: ArriveItem? = try { when {
                            firstArriveTimeStr.contains("약") -> {
                                ArriveItem().apply {
                                    state = 1
                                    // The stop count is the text before the first "전", e.g. "3전"
                                    // gives remainStop 3.
                                    remainStop = Integer.parseInt(rStation.split("전").get(0))
                                    // The minutes sit between "약" and "분후", e.g. "약5분후" gives
                                    // remainMin 5; a non-numeric part drops only this row.
                                    remainMin = Integer.parseInt(firstArriveTimeStr.split("약").get(1).split("분후").get(0))
                                }
                            }
                            // For a planned departure the fields are reused: e.g. "7시 30분 출발 예정"
                            // gives remainMin 7 (the hour) and remainStop 30 (the minute).
                            firstArriveTimeStr.contains("출발 예정") -> {
                                ArriveItem().apply {
                                    state = 2
                                    remainMin = Integer.parseInt(firstArriveTimeStr.split("시").get(0))
                                    remainStop = Integer.parseInt(firstArriveTimeStr.split("시 ").get(1).split("분 출발 예정").get(0))
                                    remainSecond = -9999
                                }
                            }
                            else -> null
                        } } catch (e: Exception) { null }
                        arrive1Item?.let {
                            // The key is the vehicle id from "veh_id".
                            arrive1Item.key = busId

                            // Only the exact flag "1" adds the low_type_bus label.
                            if(lowFlag == "1") {
                                arrive1Item.elseStr = AppResources.getString(R.string.low_type_bus)
                            }
                            findItem.busRouteItem.arriveInfo.add(arrive1Item)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }

        return depthItem
    }

    /**
     * Marks the stops where a vehicle currently is: every stop whose apiId equals a row's stop_id
     * gets isExist, the plate and the low-floor flag. If two vehicles sit at one stop, the later
     * row's plate wins, and stops without a vehicle are left as they were.
     */
    override suspend fun getDepthStopList(depthItem: DepthStopItem): DepthStopItem {
        val resultStr: String? = AppendAndFormat.appendAndFormat(StringBuilder("busRouteId="), depthItem.routeApiId, LINE_URL, true, "utf-8")

        resultStr?.let {
            try {
                val jsonObject = JSONObject(resultStr)
                val dataArray = jsonObject.getJSONArray("busRealLocList")
                val dataLen = dataArray.length()

                for (i in 0 until dataLen) {
                    val data = dataArray.get(i) as JSONObject

                    val busId = data.getString("plate_no")
                    val stopId = data.getString("stop_id")
                    val lowFlag = data.getString("low_flag")

                    depthItem.busStopItem.filter { it.apiId == stopId }.forEach {
                        it.isExist = true
                        it.plainNum = busId
                        it.isLowType = lowFlag == "1"
                    }
                }
            } catch (e: Exception) {

            }
        }

        // Reset even when the request or parsing failed.
        depthItem.depthIndex = 0

        return depthItem
    }

    /**
     * Builds one BusRouteItem per route_id seen at the stop, in first-seen order, with every
     * parsed arrival for that route attached.
     */
    override suspend fun getLineList(busStopItem: BusStopItem): DepthRouteItem {
        val resultStr: String? = AppendAndFormat.appendAndFormat(StringBuilder("busStopId="), busStopItem.apiId, STOP_URL, true, "utf-8")

        val routeList: ArrayList<BusRouteItem> = arrayListOf()
        resultStr?.let {
            try {
                val routeMap: HashMap<String, BusRouteItem> = HashMap()
                val jsonObject = JSONObject(resultStr)
                val dataArray = jsonObject.getJSONArray("busStopRouteList")
                val dataLen = dataArray.length()

                for (i in 0 until dataLen) {
                    val data = dataArray.get(i) as JSONObject

                    var lineName = data.getString("route_name")
                    val routeId = data.getString("route_id")
                    val rStation = data.getString("rstop")
                    val firstArriveTimeStr = data.getString("provide_type")
                    val busId = data.getString("veh_id")
                    val lowFlag = data.getString("low_flag") == "1"

                    // The name is cut at the first "번", e.g. "66번" becomes "66".
                    lineName.let {
                        if(it.contains("번"))
                            lineName = it.split("번").get(0)
                    }

                    // An unseen route gets a fresh item that is not yet in the map; it is stored
                    // only after its first arrival parses.
                    val item = routeMap.getOrDefault(routeId, BusRouteItem())
                    // True when an earlier row of the same route already stored the item with an
                    // arrival.
                    val isOtherArriveItem = item.arriveInfo.size >= 1

                    val arrive1Item: ArriveItem? = try { when {
                        firstArriveTimeStr.contains("약") -> {
                            ArriveItem().apply {
                                state = 1
                                remainMin = Integer.parseInt(firstArriveTimeStr.split("약").get(1).split("분후").get(0))
                                remainStop = Integer.parseInt(rStation.split("전").get(0))
                            }
                        }
                        firstArriveTimeStr.contains("출발 예정") -> {
                            ArriveItem().apply {
                                state = 2
                                remainMin = Integer.parseInt(firstArriveTimeStr.split("시").get(0))
                                remainStop = Integer.parseInt(firstArriveTimeStr.split("시 ").get(1).split("분 출발 예정").get(0))
                                remainSecond = -9999
                            }
                        }
                        else -> null
                    } } catch (e: Exception) { null }

                    // For two rows of route R, the first row creates, fills and stores the item;
                    // the second finds it, appends a second arrival and adds nothing to the list.
                    // A route whose rows all fail to parse is left out.
                    arrive1Item?.let {
                        arrive1Item.key = busId

                        if(lowFlag) {
                            arrive1Item.elseStr = AppResources.getString(R.string.low_type_bus)
                        }

                        // Rewritten on every row of the route, with the same values each time.
                        item.busRouteName = lineName
                        item.busRouteApiId = routeId
                        item.localInfoId = Common.CITY_SUN_CHEON._cityId.toString()
                        item.arriveInfo.add(arrive1Item)

                        // The list and map are written only when the item had no arrival before this row.
                        if (!isOtherArriveItem) {
                            routeList.add(item)
                            routeMap.put(routeId, item)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }

        val depth = DepthRouteItem()
        depth.busRouteItem.addAll(routeList)

        return depth
    }

    /**
     * Collects only "약" rows for this route, so planned departures ("출발 예정") are never alarmed;
     * unlike the other methods, no low-floor label is set.
     */
    override suspend fun getDepthAlarmList(busRouteItem: BusRouteItem): DepthAlarmItem {
        val alarmList: ArrayList<ArriveItem> = arrayListOf()
        val resultStr = AppendAndFormat.appendAndFormat(StringBuilder("busStopId="), busRouteItem.busStopApiId, STOP_URL, true, "utf-8")

        resultStr?.let {
            try {
                val jsonObject = JSONObject(resultStr)
                val dataArray = jsonObject.getJSONArray("busStopRouteList")
                val dataLen = dataArray.length()

                for (i in 0 until dataLen) {
                    val data = dataArray.get(i) as JSONObject

                    val rStation = data.getString("rstop")
                    val firstArriveTimeStr = data.getString("provide_type")
                    val routeId = data.getString("route_id")
                    val busId = data.getString("veh_id")

                    if (firstArriveTimeStr.contains("약") && busRouteItem.busRouteApiId == routeId) {
                        // A row whose numbers fail to parse becomes null and is skipped, and the
                        // rest of the rows are still read.
                        val item = try { ArriveItem().apply {
                            remainStop = Integer.parseInt(rStation.split("전").get(0))
                            remainMin = Integer.parseInt(firstArriveTimeStr.split("약").get(1).split("분후").get(0))
                            key = busId
                            state = 1
                        } } catch (e: Exception) { null }

                        item?.let { alarmList.add(it) }
                    }
                }
            } catch (e: Exception) {

            }
        }

        return DepthAlarmItem().apply {
            busAlarmItem.addAll(alarmList)
        }
    }

    /**
     * Requests the route's map detail by busRouteId and copies each lat/lng pair into a
     * BusRoutePath in the order the array gives.
     */
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, stopItem: BusStopItem?): DepthRoutePathItem {
        // get data
        val mapParam = StringBuilder("busRouteId=").append(busRouteItem.busRouteApiId)
        val resultStr = (Common.http("https://bis.sc.go.kr/internet/inq/searchBusRouteDetail.do", mapParam.toString(), true))
        val listResult = BusRoutePath()
        val array: JSONArray? = JsonArrayParser.parseJsonArray(resultStr, "busRouteDetailMapVoList")
        // A reply without "busRouteDetailMapVoList" gives an item with no routePath set.
        if (array == null) {
            return DepthRoutePathItem()
        }
        val size = array.length()
        for (i in 0 until size) {
            val obj = array.optJSONObject(i)
            // optDouble returns NaN for a missing or non-numeric "lat" or "lng", so such a point
            // is still added.
            val newPoint = DoppelLatLng(obj.optDouble("lat"), obj.optDouble("lng"))
            listResult.add(newPoint, false)
        }
        return DepthRoutePathItem().apply {
            routePath = listResult
        }
    }
}
