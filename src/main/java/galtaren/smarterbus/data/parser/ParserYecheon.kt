/*
 * Fetches Yecheon bus data over HTTP and maps it onto the app's item types. Three methods post a
 * stationId to the station-detail page, parse its HTML arrival list with Jsoup and turn each list
 * entry into an ArriveItem; they differ in which entries they keep and where the results go.
 * getDepthStopList instead posts a routeId to the GeoJSON endpoint and flags the stops where a bus
 * currently is. A null response or a parse exception leaves the results as built so far, so
 * callers get partial or empty data rather than an error.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import galtaren.smarterbus.core.Common
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.select.Selector
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem

@SuppressLint("Range")
class ParserYecheon(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String
) : BaseParser(db, cityEnName, cityId) {

    companion object {
        /**
         * Route endpoint: answers a routeId with GeoJSON whose features each carry a plateNo and a
         * stationId in their properties.
         */
        private const val LINE_URL = "http://bus.ycg.kr/rest/api/route/bus/getDataGeoJson"
        /**
         * Station endpoint: answers a stationId with an HTML page whose ul.arrive_list holds one
         * li per arriving route, with the route number in span.rt_info1.
         */
        private const val STOP_URL = "http://bus.ycg.kr/m02/s02.iStationDetail.do"
    }

    /**
     * Returns arrivals for the single route in busStopItem: only list entries whose rt_info1 text
     * equals busRouteApiId2 exactly add an ArriveItem, and all other entries are ignored.
     */
    override suspend fun getDepthAlarmList(busStopItem: BusRouteItem): DepthAlarmItem {
        val alarmList = arrayListOf<ArriveItem>()
        val params =
            String.format("stationId=%s", busStopItem.busStopApiId)
        val requestBody = Common.http(
            STOP_URL,
            false,
            params,
            "utf-8"
        )
        // A null response skips parsing and returns an empty DepthAlarmItem.
        requestBody?.apply {
            // An exception in any entry ends the loop, and the items added before it are still
            // returned.
            try {
                val doc = Jsoup.parse(this)
                val stringAccumulate = Selector.select("ul[class=arrive_list]", doc).select("li")
                for (index in 0 until stringAccumulate.size) {
                    val bus_num = Selector.select("span[class=rt_info1]", stringAccumulate[index])
                        .text()
                    if (busStopItem.busRouteApiId2 == bus_num) {
                        val first_info =
                            Selector.select("span[class=arrive_inbox]", stringAccumulate[index])
                                .select("span")
                        // Entries with fewer than two spans carry no arrival and are skipped.
                        if (first_info.getOrNull(1)?.attr("class")?.contains("arrive_time") == true) {
                            val arriveItem = ArriveItem()
                            // Exactly two spans means a time span with no stop count, so the bus
                            // is recorded with state 0 and no remaining values.
                            if (first_info.size == 2) {
                                arriveItem.state = 0
                            } else {
                                // Each run of non-digits becomes a space and then every space is
                                // dropped, joining all digit groups: "3 min 20 s" gives 320, while
                                // text with no digits gives an empty string and so null.
                                val remainStop =
                                    "[^0-9]+".toRegex().replace(first_info[2].text(), " ")
                                        .replace(" ", "").toIntOrNull()
                                val remainTime =
                                    "[^0-9]+".toRegex().replace(first_info[1].text(), " ")
                                        .replace(" ", "").toIntOrNull()
                                // state 1 is set only when both numbers parse; otherwise the entry
                                // is still added, with state 0.
                                if (remainStop == null || remainTime == null) {
                                    arriveItem.state = 0
                                } else {
                                    arriveItem.state = 1
                                    arriveItem.remainMin = remainTime
                                    arriveItem.remainStop = remainStop
                                }
                            }
                            alarmList.add(arriveItem)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return DepthAlarmItem().apply { busAlarmItem.addAll(alarmList) }
    }


    /**
     * Adds arrivals to the favorites passed in and returns the same object. Only the first
     * favorite's stop id is sent, so arrivals for every favorite are read from that one stop's
     * page, and the favorites list must not be empty.
     */
    override suspend fun getDepthRefreshList(busStopItem: DepthFavoriteItem): DepthFavoriteItem {
        super.getDepthRefreshList(busStopItem)
        val params = String.format(
            "stationId=%s",
            busStopItem.favoriteAndHistoryItems[0].busRouteItem.busStopApiId
        )
        val requestBody = Common.http(
            STOP_URL,
            false,
            params,
            "utf-8"
        )
        requestBody?.apply {
            try {
                val doc = Jsoup.parse(this)
                val stringAccumulate = Selector.select("ul[class=arrive_list]", doc).select("li")
                for (index in 0 until stringAccumulate.size) {
                    val bus_num = Selector.select("span[class=rt_info1]", stringAccumulate[index])
                        .text()
                    // find returns the first favorite with that route number, so a second favorite
                    // with the same route gets no arrival.
                    val reserveLineItem =
                        busStopItem.favoriteAndHistoryItems.find { it.busRouteItem.busRouteApiId2 == bus_num }
                    if (reserveLineItem != null) {
                        val first_info =
                            Selector.select("span[class=arrive_inbox]", stringAccumulate[index])
                                .select("span")
                        if (first_info.getOrNull(1)?.attr("class")?.contains("arrive_time") == true) {
                            val arriveItem = ArriveItem()
                            if (first_info.size == 2) {
                                arriveItem.state = 0
                            } else {
                                val remainStop =
                                    "[^0-9]+".toRegex().replace(first_info[2].text(), " ")
                                        .replace(" ", "").toIntOrNull()
                                val remainTime =
                                    "[^0-9]+".toRegex().replace(first_info[1].text(), " ")
                                        .replace(" ", "").toIntOrNull()
                                if (remainStop == null || remainTime == null) {
                                    arriveItem.state = 0
                                } else {
                                    arriveItem.state = 1
                                    arriveItem.remainMin = remainTime
                                    arriveItem.remainStop = remainStop
                                }
                            }
                            // Arrivals are appended to the existing arriveInfo list rather than
                            // replacing it.
                            reserveLineItem.busRouteItem.arriveInfo.add(arriveItem)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return busStopItem
    }


    /**
     * Marks the stops where a bus currently is. Each GeoJSON feature's stationId is compared with
     * every stop's apiId, and each matching stop gets isExist true, the formatted plate and
     * isLowType false. Stops with no matching feature are left unchanged.
     */
    override suspend fun getDepthStopList(busRouteItem: DepthStopItem): DepthStopItem {
        val params = String.format(
            "routeId=%s",
            busRouteItem.routeApiId
        )
        val requestBody = Common.http(
            LINE_URL,
            false,
            params,
            "utf-8"
        )
        requestBody?.apply {
            try {
                val rootJson = JSONObject(this)
                val features = rootJson.getJSONArray("features")
                for (index in 0 until features.length()) {
                    val featureJson = features.getJSONObject(index)
                    val properties = featureJson.getJSONObject("properties")
                    var remainMin = ""
                    // Insert a space after the first five characters of the plate number
                    val plainNum = properties.getString("plateNo").trim { it <= ' ' }.let {
                        // A plate shorter than five characters makes substring throw, which ends
                        // the loop for all later features.
                        remainMin = it.substring(0, 5)
                        "$remainMin ${it.substring(5)}"
                    }
                    val apiId = properties.getString("stationId").trim { it <= ' ' }
                    busRouteItem.busStopItem.forEach {
                        if (apiId == it.apiId) {
                            it.isExist = true
                            it.plainNum = plainNum
                            it.isLowType = false
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // depthIndex is reset to 0 whether or not the request succeeded.
        busRouteItem.depthIndex = 0
        return busRouteItem
    }

    /**
     * Builds the route list for a stop from its HTML arrival list. Each entry with an arrive_time
     * span becomes a new BusRouteItem holding its route number, one arrival and the Yecheon city
     * id. Entries without that span are dropped.
     */
    override suspend fun getLineList(busStopItem: BusStopItem): DepthRouteItem {
        val busRouteArray = arrayListOf<BusRouteItem>()
        val params = String.format(
            "stationId=%s",
            busStopItem.apiId
        )
        val requestBody = Common.http(
            STOP_URL,
            false,
            params,
            "utf-8"
        )
        requestBody?.apply {
            try {
                val doc = Jsoup.parse(this)
                val stringAccumulate = Selector.select("ul[class=arrive_list]", doc).select("li")
                for (index in 0 until stringAccumulate.size) {
                    val bus_num = Selector.select("span[class=rt_info1]", stringAccumulate[index])
                        .text()
                    val first_info =
                        Selector.select("span[class=arrive_inbox]", stringAccumulate[index])
                            .select("span")
                    if (first_info.getOrNull(1)?.attr("class")?.contains("arrive_time") == true) {
                        val arriveItem = ArriveItem()
                        if (first_info.size == 2) {
                            arriveItem.state = 0
                        } else {
                            val remainStop = "[^0-9]+".toRegex().replace(first_info[2].text(), " ")
                                .replace(" ", "").toIntOrNull()
                            val remainTime = "[^0-9]+".toRegex().replace(first_info[1].text(), " ")
                                .replace(" ", "").toIntOrNull()
                            if (remainStop == null || remainTime == null) {
                                arriveItem.state = 0
                            } else {
                                arriveItem.state = 1
                                arriveItem.remainMin = remainTime
                                arriveItem.remainStop = remainStop
                            }
                        }
                        busRouteArray.add(
                            BusRouteItem().apply {
                                busRouteApiId2 = bus_num!!
                                arriveInfo.add(arriveItem)
                                // localInfoId comes from Common's Yecheon city id as a string, not
                                // from the cityId passed to the constructor.
                                localInfoId = Common.CITY_YE_CHEON._cityId.toString()
                            }
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
        return DepthRouteItem().apply { busRouteItem.addAll(busRouteArray) }
    }
}
