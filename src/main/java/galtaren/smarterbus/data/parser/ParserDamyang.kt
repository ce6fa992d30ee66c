/*
 * Turns responses from three Damyang county bus endpoints into the app's route, stop, arrival and
 * path items. The stop arrival list (queried by BUSSTOP_ID) feeds the favorites refresh, the alarm
 * list and the line list. Each of those keeps only rows whose REMAIN_MIN is above zero and sets
 * state 0 for one minute or less, 1 otherwise. The bus location list (queried by LINE_ID) marks
 * the stops where buses currently are. The link list supplies the route coordinates. The first
 * four methods catch JSONException and return whatever was gathered before the error.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import com.talrevia.mapsdk.AppendAndFormat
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

/**
 *          조회           |       메소드명        |      파라미터
 * 실시간 버스 도착 정보     lineStationArriveInfoList   BUSSTOP_ID
 */
class ParserDamyang(db: SQLiteDatabase, cityEnName: String,
                    cityId: String)
    : BaseParser(db, cityEnName, cityId) {
    /**
     * Endpoint addresses; both arrival-based queries and the stop list post to these.
     */
    companion object {
        private val LINE_URL = "http://bis.damyang.go.kr/busmap/busLocationList" // 담양군
        private val STOP_URL = "http://bis.damyang.go.kr/busmap/lineStationArriveInfoList" // 담양군
        private val ROUTE_PATH_URL = "http://bis.damyang.go.kr/busmap/lineLinkList" // 담양군
    }


    /**
     * 즐겨찾기에서 표시할 도착정보를 반환한다.
     */
    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        // The base implementation runs first; arrivals below are then added onto the items it
        // returns.
        super.getDepthRefreshList(item)

        val MESSAGE = "BUSSTOP_ID="
        // Only the first favorite's stop ARS id is queried, so every favorite in the item is
        // expected to belong to that one stop; an empty favorites list fails here.
        val resultData = AppendAndFormat.appendAndFormat(StringBuilder(MESSAGE), item.favoriteAndHistoryItems[0].busRouteItem.busStopArsId, STOP_URL, true, "utf-8")
        if (resultData != null) {
            try {
                val jsonObject = JSONObject(resultData)
                val jsonArray = jsonObject.getJSONArray("list")
                val length = jsonArray.length()
                for (i in 0..length-1) {
                    val orderObj = jsonArray.get(i) as JSONObject

                    val remain_min = orderObj.getInt("REMAIN_MIN")
                    val remain_stop = orderObj.getInt("REMAIN_STOP")
                    val line_id = orderObj.getString("LINE_ID")

                    // LINE_ID is matched against each favorite's route API id; rows for routes not
                    // in the favorites are skipped, and with duplicate ids only the first favorite
                    // gets the arrival.
                    val favoriteAndHistoryItem = item.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId == line_id }
                    if(favoriteAndHistoryItem != null) {
                        // Rows with zero or negative minutes are dropped rather than shown as
                        // arriving.
                        if(remain_min > 0) {
                            val arriveItem = ArriveItem()
                            arriveItem.remainMin = remain_min
                            arriveItem.remainStop = remain_stop
                            // For example, REMAIN_MIN 1 gives state 0 and REMAIN_MIN 5 gives state
                            // 1.
                            arriveItem.state = if (remain_min <= 1) 0 else 1
                            // Arrivals are appended; this method does not clear arriveInfo
                            // beforehand.
                            favoriteAndHistoryItem.busRouteItem.arriveInfo.add(arriveItem)
                        }
                    }
                }
            } catch (ignored: JSONException) {
            }

        }

        return item
    }

    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val alarmItem: ArrayList<ArriveItem> = arrayListOf()

        val MESSAGE = "BUSSTOP_ID="
        // Queries the arrivals at this route item's stop, then keeps only the rows for this same
        // route.
        val resultData = AppendAndFormat.appendAndFormat(StringBuilder(MESSAGE), item.busStopArsId, STOP_URL, true, "utf-8")
        if (resultData != null) {
            try {
                val jsonObject = JSONObject(resultData)
                val jsonArray = jsonObject.getJSONArray("list")
                val length = jsonArray.length()
                for (i in 0..length-1) {
                    val orderObj = jsonArray.get(i) as JSONObject

                    val remain_min = orderObj.getInt("REMAIN_MIN")
                    val remain_stop = orderObj.getInt("REMAIN_STOP")
                    val line_id = orderObj.getString("LINE_ID")

                    val routeItem = BusRouteItem()
                    routeItem.busRouteApiId = line_id
                    routeItem.localInfoId = Common.CITY_DAMYANG._cityId.toString()

                    // The comparison is on route API id, so several buses of the same route at
                    // this stop each add one ArriveItem.
                    if(item.busRouteApiId == line_id) {
                        if(remain_min > 0) {
                            val arriveItem = ArriveItem()
                            arriveItem.remainMin = remain_min
                            arriveItem.remainStop = remain_stop
                            arriveItem.state = if (remain_min <= 1) 0 else 1
                            alarmItem.add(arriveItem)
                        }
                    }
                }
            } catch (ignored: JSONException) {
            }

        }

        // When the request returns null or parsing fails at once, the alarm item has an empty
        // list.
        val depthAlarmItem = DepthAlarmItem()
        depthAlarmItem.busAlarmItem.addAll(alarmItem)

        return depthAlarmItem
    }

    /**
     * 노선정보 항목 조회
     * @param item 정류소 item
     * @return DepthRouteItem
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        // 해당 버스 정류소에서의 노선 조회
        val items: ArrayList<BusRouteItem> = arrayListOf()
        val MESSAGE = "BUSSTOP_ID="
        val resultData = AppendAndFormat.appendAndFormat(StringBuilder(MESSAGE), item.arsId, STOP_URL, true, "utf-8")
        if (resultData != null) {
            try {
                val jsonObject = JSONObject(resultData)
                val jsonArray = jsonObject.getJSONArray("list")
                val length = jsonArray.length()
                for (i in 0..length-1) {
                    val orderObj = jsonArray.get(i) as JSONObject

                    val remain_min = orderObj.getInt("REMAIN_MIN")
                    val remain_stop = orderObj.getInt("REMAIN_STOP")
                    // LINE_ID is read as an int here; a non-numeric value throws JSONException and
                    // ends the loop with the routes collected so far.
                    val line_id = orderObj.getInt("LINE_ID")

                    val routeItem = BusRouteItem()
                    routeItem.busRouteApiId = line_id.toString()
                    routeItem.localInfoId = Common.CITY_DAMYANG._cityId.toString()

                    // A route is listed only while a bus is approaching with positive minutes, so
                    // routes with no approaching bus are absent; each JSON row gives its own item
                    // even for a repeated LINE_ID.
                    if(remain_min > 0) {
                        val arriveItem = ArriveItem()
                        arriveItem.remainMin = remain_min
                        arriveItem.remainStop = remain_stop
                        arriveItem.state = if (remain_min <= 1) 0 else 1
                        routeItem.arriveInfo.add(arriveItem)

                        items.add(routeItem)
                    }
                }
            } catch (ignored: JSONException) {
            }

        }

        val depthRouteItem = DepthRouteItem()
        depthRouteItem.busRouteItem.addAll(items)

        return depthRouteItem
    }

    /**
     * 노선정보 - 정류장정보 조회
     * @param item 노선의 정류장 목록 item
     * @return DepthStopItem
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val MESSAGE = "LINE_ID="
        // This query uses the bus location endpoint keyed by LINE_ID and passes false where the
        // arrival queries pass true.
        val resultData = AppendAndFormat.appendAndFormat(StringBuilder(MESSAGE), item.routeApiId, LINE_URL, false, "utf-8")
        if (resultData != null) {
            try {
                val jsonObject = JSONObject(resultData)
                val jsonArray = jsonObject.getJSONArray("list")
                val length = jsonArray.length()
                for (i in 0..length-1) {
                    val orderObj = jsonArray.get(i) as JSONObject

                    val ars_id = orderObj.getString("ARS_ID")
                    val busstop_id = orderObj.getString("BUSSTOP_ID")
                    val busstop_name = orderObj.getString("BUSSTOP_NAME")
                    var carno = orderObj.getString("CARNO")
                    val bus_id = orderObj.getString("BUS_ID")

                    var stopItem = BusStopItem()
                    stopItem.arsId = ars_id
                    stopItem.apiId = busstop_id
                    stopItem.name = busstop_name
                    stopItem.localInfoId = Common.CITY_DAMYANG._cityId.toString()

                    // org.json returns the text "null" from getString for a JSON null, so this
                    // check skips rows with no bus at the stop.
                    if(bus_id != "null") {
                        val arrayList = item.busStopItem
                        for (busStopItem in arrayList) {
                            // The existing stop's arsId is compared with BUSSTOP_ID from the
                            // response, not with ARS_ID.
                            if(busStopItem.arsId == busstop_id) {
                                stopItem.isExist = true

                                // For example, a CARNO of "ABCDEFGH" becomes "ABCDE FGH"; values
                                // of five characters or fewer are left as they are.
                                if(carno != "null" && carno.length > 5) {
                                    carno = carno.substring(0, 5) + " " + carno.substring(5)
                                    stopItem.plainNum = carno
                                }
                                busStopItem.isExist = true
                                // The matched stop always receives carno, formatted or not,
                                // including the text "null".
                                busStopItem.plainNum = carno
                            }
                        }
                    }
                }
            } catch (ignored: JSONException) {
            }

        }

        // The index is reset to 0 on every call, whatever the request returned.
        item.depthIndex = 0
        return item
    }

    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem {
        val depthRoutePathItem = DepthRoutePathItem()

        // The route geometry comes from the link list for this route's API id.
        val json = Common.http("http://bis.damyang.go.kr/busmap/lineLinkList", "LINE_ID=${busRouteItem.busRouteApiId}", true)

        val routePath = BusRoutePath()

        // Without a "list" array the result is returned with no route path set.
        val jsonArr = JsonArrayParser.parseJsonArray(json, "list") ?: return depthRoutePathItem

        for (j in 0..jsonArr.length()-1) {
            val pos = jsonArr.optJSONObject(j)

            // optDouble yields NaN when a coordinate is missing, and that point is still added to
            // the path.
            val latitude = pos.optDouble("LATITUDE")
            val longitude = pos.optDouble("LONGITUDE")

            routePath.add(DoppelLatLng(latitude, longitude), false)
        }

        // Points keep the order of the response array, which sets the order in which the path is
        // drawn.
        depthRoutePathItem.routePath = routePath

        return depthRoutePathItem
    }
}
