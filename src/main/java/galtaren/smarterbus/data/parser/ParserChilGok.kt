/*
 * Fetches live bus data for one city from a remote web service and maps it onto the app's item
 * types. Three methods request the same stop endpoint and read an HTML table in which each row's
 * id carries a route id, its first cell carries the remaining stops and its second cell the
 * arrival time. They differ only in which rows they keep and where each resulting ArriveItem is
 * stored. getDepthStopList reads a JSON array of bus positions and flags the matching stops, while
 * getRoutePath turns a JSON coordinate list into a BusRoutePath. No state is kept between calls
 * beyond what the constructor hands to BaseParser.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common

import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.select.Selector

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
 * Constructor arguments go to BaseParser unchanged; every override returns a non-null item, even
 * when its request returns nothing.
 */
@SuppressLint("Range")
class ParserChilGok(db: SQLiteDatabase, cityEnName: String, cityId: String) :
    BaseParser(db, cityEnName, cityId) {
    /**
     * Only rows whose route id equals item.busRouteApiId are kept, so one stop's table yields the
     * arrivals of a single route; rows whose time cell lacks "분후" are skipped.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? {
        val arriveItemList = mutableListOf<ArriveItem>()
        val parametersData = item.busStopApiId

        val url = String.format(
            "$STOP_URL?station_id=%s",
            parametersData
        )

        val headers =
            arrayOf("Referer", "https://bus.chilgok.go.kr/map/BusMap.do", "x-requested-with", "XMLHttpRequest")
        Common.http(url, "", headers)?.let { responseString ->
            val documents = Jsoup.parse(responseString)

            Selector.select("tbody", documents).select("tr").forEachIndexed { index, _ ->
                // The route id is the part of the row id before the first underscore
                val routeID = Selector.select("tbody", documents).select("tr")[index].attr("id")
                    .split("_")[0]
                // The row list is selected again for each row and cell, and index from
                // forEachIndexed picks the same row out of each fresh selection.
                val stationInfo = Selector.select("td", Selector.select("tbody", documents).select("tr")[index])[0].text()
                val timeInfo = Selector.select("td", Selector.select("tbody", documents).select("tr")[index])[1].text()
                if (item.busRouteApiId == routeID) {
                    if (timeInfo.contains("분후")) {
                        val rTime = timeInfo.replace("분후 도착예정", "").trim { it <= ' ' }
                        val remainStation = stationInfo.replace(" 정거장전", "").trim { it <= ' ' }

                        val arriveItem = ArriveItem()

                        // A zero reading means state 0 with remainStop left at its default;
                        // otherwise, for cells "3 정거장전" and "7분후 도착예정", remainStop becomes 3,
                        // remainMin becomes 7 and state becomes 1.
                        if (rTime == "0") {
                            arriveItem.remainMin = 0
                            arriveItem.state = 0
                        } else {
                            arriveItem.remainStop = remainStation.toInt()
                            arriveItem.remainMin = rTime.toInt()
                            arriveItem.state = 1
                        }
                        arriveItemList.add(arriveItem)
                    }
                }
            }
        }
        // If the request fails or no row matches, an alarm item with an empty list is returned.
        val alarmData = DepthAlarmItem()
        alarmData.busAlarmItem.addAll(arriveItemList)

        return alarmData
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem? {
        // The passed item is filled and returned; the base result is not used
        val resultData = item
        super.getDepthRefreshList(item)
        // The request uses the stop of the first favourite only, so the list must be non-empty,
        // and its entries are matched against that single stop's table.
        val parametersData =
            resultData.favoriteAndHistoryItems[0].busRouteItem.busStopApiId
        val url = String.format(
            "$STOP_URL?station_id=%s",
            parametersData
        )

        val headers =
            arrayOf("Referer", "https://bus.chilgok.go.kr/map/BusMap.do", "x-requested-with", "XMLHttpRequest")
        Common.http(url, "", headers)?.let { responseString ->
            val documents = Jsoup.parse(responseString)

            Selector.select("tbody", documents).select("tr").forEachIndexed { index, _ ->
                val routeID = Selector.select("tbody", documents).select("tr")[index].attr("id")
                    .split("_")[0]
                var stationInfo = Selector.select("td", Selector.select("tbody", documents).select("tr")[index])[0].text()
                var timeInfo = Selector.select("td", Selector.select("tbody", documents).select("tr")[index])[1].text()

                // find takes the first favourite with this route id, so a later favourite with the
                // same route gets no arrival from this row.
                val matchedItem = resultData.favoriteAndHistoryItems.find { it.busRouteItem.busRouteApiId == routeID }
                matchedItem?.let {
                    if (timeInfo.contains("분후")) {
                        timeInfo = timeInfo.replace("분후 도착예정", "").trim { it <= ' ' }
                        stationInfo = stationInfo.replace(" 정거장전", "").trim { it <= ' ' }

                        val arriveItem = ArriveItem()
                        if (timeInfo == "0") {
                            arriveItem.remainMin = 0
                            arriveItem.state = 0
                        } else {
                            arriveItem.remainStop = stationInfo.toInt()
                            arriveItem.remainMin = timeInfo.toInt()
                            arriveItem.state = 1
                        }
                        // The new arrival is appended, and any entries already in arriveInfo are
                        // left in place.
                        it.busRouteItem.arriveInfo.add(arriveItem)
                    }
                }
            }
        }

        return resultData
    }

    /**
     * Each JSON element describes one bus, and its position is written onto the stop it is
     * currently at within item.busStopItem.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        val url = String.format(
            "$LINE_URL?route_id=%s",
            item.routeApiId
        )

        val headers =
            arrayOf("Referer", "https://bus.chilgok.go.kr/map/BusMap.do", "x-requested-with", "XMLHttpRequest")
        Common.http(url, "", headers)?.let { lineNumData ->
            try {
                val ja = JSONArray(lineNumData)
                val count = ja.length()
                for (i in 0 until count) {
                    val jo = ja[i] as JSONObject
                    val busNo = jo.getString("BUS_NO")
                    // Plate number shown with a space after its first five characters
                    val busNo1 = busNo.substring(0, 5)
                    val busNo2 = busNo.substring(5, busNo.length)
                    val plainNum = "$busNo1 $busNo2"

                    // WAYPOINT_ORD is 1-based, so 1 maps to index 0; values outside the list make
                    // getOrNull return null and the bus is skipped.
                    val wayPointOrd = jo.getInt("WAYPOINT_ORD") - 1
                    val lowBusTag = jo.getString("BUS_LOW")

                    val stopItem: BusStopItem? = item.busStopItem.getOrNull(wayPointOrd)
                    stopItem?.apply {
                        isExist = true
                        this.plainNum = plainNum
                        // Only the exact string "1" sets the low-floor flag.
                        isLowType = (lowBusTag == "1")
                    }
                }
            } catch (ignored: Exception) {
                // ignored
            }
        }

        // depthIndex is reset to 0 whether or not the request succeeded.
        item.depthIndex = 0
        return item
    }

    override suspend fun getLineList(item: BusStopItem): DepthRouteItem? {
        val arriveItemList = mutableListOf<BusRouteItem>()
        // The first character of arsId is dropped, so "X1234" is sent as station id "1234".
        val parametersData = item.arsId.substring(1)

        val url = String.format(
            "$STOP_URL?station_id=%s",
            parametersData
        )

        val headers = arrayOf(
            "Referer",
            "https://bus.chilgok.go.kr/map/BusMap.do",
            "x-requested-with", "XMLHttpRequest")

        Common.http(url, "", headers)?.let { responseString ->
            val documents = Jsoup.parse(responseString)

            for (index in Selector.select("tbody", documents).select("tr").indices) {
                val routeID = Selector.select("tbody", documents).select("tr")[index].attr("id").split("_")[0]
                val stationInfo = Selector.select("td", Selector.select("tbody", documents).select("tr")[index])[0].text()
                val timeInfo = Selector.select("td", Selector.select("tbody", documents).select("tr")[index])[1].text()

                // Unlike the other table readers, rows are not filtered by route; every row with a
                // minute reading becomes its own BusRouteItem holding one arrival.
                if (timeInfo.contains("분후")) {
                    val busRouteBoItem = BusRouteItem()
                    busRouteBoItem.busRouteApiId = routeID

                    val rTime = timeInfo.replace("분후 도착예정", "").trim { it <= ' ' }
                    val remainStation = stationInfo.replace(" 정거장전", "").trim { it <= ' ' }

                    val arriveItem = ArriveItem()
                    if (rTime == "0") {
                        arriveItem.remainMin = 0
                        arriveItem.state = 0
                    } else {
                        arriveItem.remainStop = remainStation.toInt()
                        arriveItem.remainMin = rTime.toInt()
                        arriveItem.state = 1
                    }

                    busRouteBoItem.arriveInfo.add(arriveItem)
                    // Each route is tagged with the city id taken from Common.CITY_CHIL_GOK.
                    busRouteBoItem.localInfoId = Common.CITY_CHIL_GOK._cityId.toString()
                    arriveItemList.add(busRouteBoItem)
                }
            }
        }
        // If the request fails, the returned item holds an empty route list.
        val depthRouteItem = DepthRouteItem()
        depthRouteItem.busRouteItem.addAll(arriveItemList)

        return depthRouteItem
    }

    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem? {
        val depthRoutePathItem = DepthRoutePathItem()

        // The route id is sent as the body text "route_id=...", and the response is read as JSON
        // instead of HTML.
        Common.http("https://bus.chilgok.go.kr/map/RoutesPointByNO.do", "route_id=" + busRouteItem.busRouteApiId, true)
            .let { rspJsonString ->
            val path = BusRoutePath()
            // Points are read from the array under the "rPoint" key; if no array is returned,
            // routePath is left unset and an empty item is returned.
            val jsonArray = JsonArrayParser.parseJsonArray(rspJsonString, "rPoint")
            jsonArray?.let {
                for (i in 0 until it.length()) {
                    val latlng = it.optJSONObject(i).optString("LATLNG")
                    // Each LATLNG value is split on the comma, so "35.9,128.4" gives lat 35.9 and
                    // lng 128.4.
                    val lat = latlng.split(",")[0].toDouble()
                    val lng = latlng.split(",")[1].toDouble()

                    path.add(DoppelLatLng(lat, lng), false)
                }
                depthRoutePathItem.routePath = path
            }
        }
        return depthRoutePathItem
    }

    /**
     * LINE_URL returns bus positions for one route as JSON, and STOP_URL returns the arrival table
     * for one stop as HTML.
     */
    companion object {
        private const val LINE_URL = "https://bus.chilgok.go.kr/map/RoutePosition.do"
        private const val STOP_URL = "https://bus.chilgok.go.kr/map/AjaxRouteListByStop.do"
    }
}
