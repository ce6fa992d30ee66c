/*
 * Turns the Hampyeong bus server's JSON into the app's route, stop, arrival and path items.
 * getDepthAlarmList, getDepthRefreshList and getLineList send the same stop-arrival GET with a
 * BUSSTOP_ID query and a Referer header. Each turns list entries with a positive REMAIN_MIN into
 * ArriveItems, and they differ only in where those arrivals go. getDepthStopList posts a LINE_ID
 * to fetch live vehicles and marks the caller's stops, and getRoutePath posts a LINE_ID to fetch
 * path points. A null response gives an empty result, and a JSONException is swallowed, so
 * whatever was gathered before the bad entry is still returned.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.talrevia.mapsdk.JsonArrayParser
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

class ParserHampyeong(db: SQLiteDatabase, cityEnName: String, cityId: String) : BaseParser(db, cityEnName, cityId) {
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val arriveItems = ArrayList<ArriveItem>()
        val headers = arrayOf("Referer", "http://bis.hampyeong.go.kr/busmap/stationSearch")
        val result = Common.http(String.format("http://bis.hampyeong.go.kr/busmap/lineStationArriveInfoList?BUSSTOP_ID=%s", item.busStopApiId), "", headers)
        if (result != null) {
            try {
                val json = JSONObject(result)
                val jsonArray = json.getJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    val obj: JSONObject = jsonArray[i] as JSONObject
                    val time = obj.getInt("REMAIN_MIN")
                    val stopLeft = obj.getInt("REMAIN_STOP")
                    val lineId = obj.getInt("LINE_ID")
                    val busRouteItem = BusRouteItem()
                    busRouteItem.busRouteApiId = lineId.toString()
                    busRouteItem.localInfoId = Common.CITY_HAM_PYEONG._cityId.toString()
                    // An entry with REMAIN_MIN of zero or less produces no arrival.
                    if (time > 0) {
                        val arriveItem = ArriveItem()
                        arriveItem.remainMin = time
                        arriveItem.remainStop = stopLeft

                        // State 0 marks an arrival that is both one minute and one stop away.
                        // REMAIN_MIN 1 with REMAIN_STOP 2, or 3 with 1, both give state 1.
                        if (time == 1 && stopLeft == 1) {
                            arriveItem.state = 0
                        } else {
                            arriveItem.state = 1
                        }
                        busRouteItem.arriveInfo.add(arriveItem)
                        if (busRouteItem.busRouteApiId.equals(item.busRouteApiId)) {
                            arriveItems.add(arriveItem)
                        }
                    }
                }
            } catch (e: JSONException) {
            }

        }

        val depthAlarmItem = DepthAlarmItem()
        depthAlarmItem.busAlarmItem.addAll(arriveItems)
        return depthAlarmItem
    }

    /**
     * Updates the favorite group in place after the base class's refresh, querying only the stop
     * of the first entry. favoriteAndHistoryItems must therefore hold at least one item. An entry
     * on another stop still receives this stop's arrivals if its route id matches a LINE_ID.
     */
    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        super.getDepthRefreshList(item)

        val headers = arrayOf("Referer", "http://bis.hampyeong.go.kr/busmap/stationSearch")
        val result = Common.http(String.format("http://bis.hampyeong.go.kr/busmap/lineStationArriveInfoList?BUSSTOP_ID=%s", item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId), "", headers)
        if (result != null) {
            try {
                val json = JSONObject(result)
                val jsonArray = json.getJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    val obj: JSONObject = jsonArray[i] as JSONObject
                    val time = obj.getInt("REMAIN_MIN")
                    val stopLeft = obj.getInt("REMAIN_STOP")
                    val lineId = obj.getInt("LINE_ID")
                    if (time > 0) {
                        val arriveItem = ArriveItem()
                        arriveItem.remainMin = time
                        arriveItem.remainStop = stopLeft

                        if (time == 1 && stopLeft == 1) {
                            arriveItem.state = 0
                        } else {
                            arriveItem.state = 1
                        }

                        // Each arrival goes to the first favorite whose route id equals LINE_ID as
                        // text. Lines with no such favorite are dropped, and arrivals already on a
                        // favorite are appended to, not cleared, here.
                        val favoriteBusRouteItem = item.favoriteAndHistoryItems.find { it.busRouteItem.busRouteApiId.equals(lineId.toString()) }
                        favoriteBusRouteItem?.busRouteItem?.arriveInfo?.add(arriveItem)
                    }
                }
            } catch (e: JSONException) {
            }

        }

        return item
    }

    /**
     * Posts the route's LINE_ID to get the vehicles on it, then flags each stop in
     * item.busStopItem whose apiId matches a vehicle's BUSSTOP_ID with isExist and the vehicle
     * number. depthIndex is reset to 0 even when the request or parsing fails, and stops flagged
     * before a failure stay flagged.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val headers = arrayOf("Referer", "http://bis.hampyeong.go.kr/busmap/locationSearch")
        val result = Common.http("http://bis.hampyeong.go.kr/busmap/busLocationList", String.format("LINE_ID=%s", item.routeApiId), headers)
        if (result != null) {
            try {
                val json = JSONObject(result)
                val jsonArray = json.getJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    val obj: JSONObject = jsonArray[i] as JSONObject
                    val arsId = obj.getString("ARS_ID")
                    val busStopId = obj.getString("BUSSTOP_ID")
                    val busStopName = obj.getString("BUSSTOP_NAME")
                    var cardNo = obj.getString("CARNO")

                    val stopItem = BusStopItem()
                    stopItem.arsId = arsId
                    stopItem.apiId = busStopId
                    stopItem.name = busStopName
                    stopItem.localInfoId = Common.CITY_HAM_PYEONG._cityId.toString()

                    // An entry whose CARNO reads as the text "null" marks no stop.
                    if (!cardNo.equals("null")) {
                        val rawCardNo = cardNo
                        for (busStopItem in item.busStopItem) {
                            if (busStopItem.apiId.equals(busStopId)) {
                                stopItem.isExist = true
                                // A number longer than five characters gets a space after the
                                // fifth, so "12345678" becomes "12345 678", while shorter ones are
                                // stored unchanged. Formatting always starts from rawCardNo, so a
                                // second matching stop gets "12345 678" again rather than a doubly
                                // spaced value.
                                if (rawCardNo.length > 5) {
                                    cardNo = rawCardNo.substring(0, 5) + " " + rawCardNo.substring(5, rawCardNo.length)
                                    stopItem.plainNum = cardNo
                                }

                                busStopItem.isExist = true
                                busStopItem.plainNum = cardNo
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
            }

        }

        item.depthIndex = 0
        return item
    }

    /**
     * Lists every line with a positive arrival at stop item as one BusRouteItem per LINE_ID, in
     * the order lines first appear, each carrying all of that line's arrivals.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val arriveItems = ArrayList<BusRouteItem>()

        val headers = arrayOf("Referer", "http://bis.hampyeong.go.kr/busmap/stationSearch")
        val result = Common.http(String.format("http://bis.hampyeong.go.kr/busmap/lineStationArriveInfoList?BUSSTOP_ID=%s", item.apiId), "", headers)
        if (result != null) {
            try {
                val json = JSONObject(result)
                val jsonArray = json.getJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    val obj: JSONObject = jsonArray[i] as JSONObject
                    val time = obj.getInt("REMAIN_MIN")
                    val stopLeft = obj.getInt("REMAIN_STOP")
                    val lineId = obj.getInt("LINE_ID")
                    val busRouteItem = BusRouteItem()
                    busRouteItem.busRouteApiId = lineId.toString()
                    busRouteItem.localInfoId = Common.CITY_HAM_PYEONG._cityId.toString()
                    if (time > 0) {
                        val arriveItem = ArriveItem()
                        arriveItem.remainMin = time
                        arriveItem.remainStop = stopLeft

                        if (time == 1 && stopLeft == 1) {
                            arriveItem.state = 0
                        } else {
                            arriveItem.state = 1
                        }
                        busRouteItem.arriveInfo.add(arriveItem)
                        // Arrivals of a line already in the result are added to that route item,
                        // so each line appears once.
                        val existingRouteItem = arriveItems.find { it.busRouteApiId.equals(busRouteItem.busRouteApiId) }
                        if (existingRouteItem != null) {
                            existingRouteItem.arriveInfo.add(arriveItem)
                        } else {
                            arriveItems.add(busRouteItem)
                        }
                    }
                }
            } catch (e: JSONException) {
            }

        }

        val depthRouteItem = DepthRouteItem()
        depthRouteItem.busRouteItem.addAll(arriveItems)
        return depthRouteItem
    }

    /**
     * Posts the route's LINE_ID and adds each LATITUDE/LONGITUDE pair to a BusRoutePath in list
     * order. A missing coordinate becomes NaN through optDouble. If no list array can be parsed,
     * the item is returned with no routePath assigned.
     */
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem {
        val depthRoutePathItem = DepthRoutePathItem()
        val result = Common.http("http://bis.hampyeong.go.kr/busmap/lineLinkList", "LINE_ID=" + busRouteItem.busRouteApiId, true)
        val busPath = BusRoutePath()
        val jsonArray = JsonArrayParser.parseJsonArray(result, "list") ?: return depthRoutePathItem
        val len = jsonArray.length()

        for (i in 0 until len) {
            val jsonObject = jsonArray.optJSONObject(i)
            val lat = jsonObject.optDouble("LATITUDE")
            val lng = jsonObject.optDouble("LONGITUDE")

            val latLng = com.belmeto.android.common.map.entity.DoppelLatLng(lat, lng)
            busPath.add(latLng, false)
        }
        depthRoutePathItem.routePath = busPath
        return depthRoutePathItem
    }

    companion object {
        private val STOP_URL = "http://bis.hampyeong.go.kr/busmap/lineStationArriveInfoList"
        private val LINE_URL = "http://bis.hampyeong.go.kr/busmap/busLocationList"
        private val ROUTE_PATH_URL = "http://bis.hampyeong.go.kr/busmap/lineLinkList"
    }
}
