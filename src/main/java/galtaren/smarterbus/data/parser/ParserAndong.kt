/*
 * Fetches a station's detail page from the city's bus site and parses its arrival list, where each
 * li holds a route label in span rt_info1 and arrival spans inside arrive_inbox.
 * getDepthAlarmList, getDepthRefreshList and getLineList all parse that same markup: the first
 * keeps rows for one route, the second attaches rows to matching favorites, and the third turns
 * every row into a route. getDepthStopList instead reads a GeoJSON list of buses on a route and
 * marks the stops they are at. A null response or a thrown exception leaves the result empty, or
 * only partly filled up to where parsing stopped.
 */
package galtaren.smarterbus.data.parser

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

class ParserAndong(db: SQLiteDatabase, cityEnName: String, cityId: String) : BaseParser(db, cityEnName, cityId) {

    /**
     * Collects the arrivals for one route at its stop, matching rows by busRouteApiId2, and
     * returns them in a new DepthAlarmItem.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val busInfoList = ArrayList<ArriveItem>()
        val responseHtml = Common.http(STOP_URL, false, String.format("stationId=%s", item.busStopApiId), "utf-8")
                ?: return DepthAlarmItem().apply { busAlarmItem.addAll(busInfoList) }
        // A row that fails to parse is skipped. The remaining rows are still read.
        try {
            val doc = Jsoup.parse(responseHtml)
            val liList = Selector.select("ul[class=arrive_list]", doc).select("li")
            val count = liList.size
            for (i in 0 until count) {
                try {
                val li = liList[i]
                val remainStopStr = Selector.select("span[class=rt_info1]", li).text()
                // The route's busRouteApiId2 must equal the row label text exactly, so only the
                // label's exact text selects a row.
                if (item.busRouteApiId2 == remainStopStr) {
                    val busInfoElementList = Selector.select("span[class=arrive_inbox]", liList[i]).select("span")
                    // The second span must carry the arrive_time class; a row with fewer than two
                    // spans throws here, and the inner catch skips it.
                    if (busInfoElementList[1].attr("class").contains("arrive_time")) {
                        val busInfoInLocationItem = ArriveItem()
                        // Exactly two spans means there are no counts to read, so state 0 is used;
                        // any more spans give state 1 with counts from span 1 (minutes) and span 2
                        // (stops).
                        if (busInfoElementList.size == 2) {
                            busInfoInLocationItem.state = 0
                        } else {
                            // Non-digit runs become spaces and then all spaces are removed, so
                            // every digit in the text is joined: "a 5 b 7" gives 57, and text with
                            // no digits makes parseInt throw, which skips the row.
                            val remainStop = Integer.parseInt(busInfoElementList[2].text().replace("[^0-9]+".toRegex(), " ").replace(" ", ""))
                            val remainMin = Integer.parseInt(busInfoElementList[1].text().replace("[^0-9]+".toRegex(), " ").replace(" ", ""))

                            busInfoInLocationItem.state = 1
                            busInfoInLocationItem.remainStop = remainStop
                            busInfoInLocationItem.remainMin = remainMin
                        }
                        busInfoList.add(busInfoInLocationItem)
                    }
                }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        return DepthAlarmItem().apply { busAlarmItem.addAll(busInfoList) }
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        // Only the first favorite's stop id is queried, so favoriteAndHistoryItems needs at least
        // one entry, and that index is outside any try.
        super.getDepthRefreshList(item)

        val responseHtml = Common.http(STOP_URL, false, String.format("stationId=%s", item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId), "utf-8") ?: return item
        try {
            val doc = Jsoup.parse(responseHtml)
            val liList = Selector.select("ul[class=arrive_list]", doc).select("li")
            val count = liList.size
            for (i in 0 until count) {
                try {
                val li = liList[i]
                val remainStopStr = Selector.select("span[class=rt_info1]", li).text()

                // Only the first favorite whose busRouteApiId2 equals the label receives the
                // arrival; rows matching no favorite are skipped by continue.
                val favoriteAndHistoryItem = item.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId2 == remainStopStr }
                        ?: continue

                val busInfoElementList = Selector.select("span[class=arrive_inbox]", liList[i]).select("span")
                if (busInfoElementList[1].attr("class").contains("arrive_time")) {
                    val busInfoInLocationItem = ArriveItem()
                    if (busInfoElementList.size == 2) {
                        busInfoInLocationItem.state = 0
                    } else {
                        val remainStop = Integer.parseInt(busInfoElementList[2].text().replace("[^0-9]+".toRegex(), " ").replace(" ", ""))
                        val remainMin = Integer.parseInt(busInfoElementList[1].text().replace("[^0-9]+".toRegex(), " ").replace(" ", ""))
                        busInfoInLocationItem.state = 1
                        busInfoInLocationItem.remainStop = remainStop
                        busInfoInLocationItem.remainMin = remainMin
                    }

                    // Appends to the favorite's existing arriveInfo rather than replacing it.
                    favoriteAndHistoryItem.busRouteItem.arriveInfo.add(busInfoInLocationItem)
                }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        return item
    }

    /**
     * Marks every stop on the route that currently has a bus, using plateNo and stationId from
     * each GeoJSON feature's properties.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val responseJson = Common.http(LINE_URL, false, String.format("routeId=%s", item.routeApiId), "utf-8")
        if (responseJson != null) {
            try {
                val json = JSONObject(responseJson).getJSONArray("features")
                for (i in 0 until json.length()) {
                    val propertyObject = json.getJSONObject(i).getJSONObject("properties")
                    val plateNo = propertyObject.getString("plateNo").trim { it <= ' ' }
                    // Splits the plate after its fifth character, e.g. "ABCDE1234" becomes "ABCDE
                    // 1234"; a shorter plate throws, and because only one try wraps the loop, the
                    // features after it are not read.
                    val lowPlainNum = "${plateNo.substring(0, 5)} ${plateNo.substring(5)}"
                    val stopNum = propertyObject.getString("stationId").trim { it <= ' ' }

                    // Every stop whose apiId matches is marked, so stops that share an id are all
                    // set; isLowType is always false here.
                    for (busStopItem in item.busStopItem) {
                        if (stopNum != busStopItem.apiId) continue
                        busStopItem.isExist = true
                        busStopItem.plainNum = lowPlainNum
                        busStopItem.isLowType = false
                    }
                }
            } catch (e: Exception) {
            }
        }

        // depthIndex is reset to 0 whether or not the request or parsing succeeded.
        item.depthIndex = 0
        return item
    }

    /**
     * Builds one BusRouteItem per row whose second span is arrive_time. Each item carries only the
     * label as busRouteApiId2, one arrival and the Andong city id.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val busInfoList = ArrayList<BusRouteItem>()
        val responseHtml = Common.http(STOP_URL, false, String.format("stationId=%s", item.apiId), "utf-8")
                ?: return DepthRouteItem().apply { busRouteItem.addAll(busInfoList) }

        try {
            val doc = Jsoup.parse(responseHtml)
            val liList = Selector.select("ul[class=arrive_list]", doc).select("li")
            val count = liList.size
            for (i in 0 until count) {
                try {
                val li = liList[i]
                val remainStopStr = Selector.select("span[class=rt_info1]", li).text()
                val busInfoElementList = Selector.select("span[class=arrive_inbox]", liList[i]).select("span")
                if (busInfoElementList[1].attr("class").contains("arrive_time")) {
                    val busInfoInLocationItem = ArriveItem()
                    if (busInfoElementList.size == 2) {
                        busInfoInLocationItem.state = 0
                    } else {
                        val remainStop = Integer.parseInt(busInfoElementList[2].text().replace("[^0-9]+".toRegex(), " ").replace(" ", ""))
                        val remainMin = Integer.parseInt(busInfoElementList[1].text().replace("[^0-9]+".toRegex(), " ").replace(" ", ""))
                        busInfoInLocationItem.state = 1
                        busInfoInLocationItem.remainStop = remainStop
                        busInfoInLocationItem.remainMin = remainMin
                    }

                    val busRouteItem = BusRouteItem()
                    busRouteItem.busRouteApiId2 = remainStopStr
                    busRouteItem.arriveInfo.add(busInfoInLocationItem)
                    busRouteItem.localInfoId = Common.CITY_AN_DONG._cityId.toString()
                    busInfoList.add(busRouteItem)
                }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        return DepthRouteItem().apply { busRouteItem.addAll(busInfoList) }
    }

    /**
     * STOP_URL takes a stationId form value and returns the HTML page read by three methods;
     * LINE_URL takes a routeId and returns the GeoJSON bus positions.
     */
    companion object {

        private const val STOP_URL = "https://bus.andong.go.kr/m02/s02.iStationDetail.do"
        private const val LINE_URL = "https://bus.andong.go.kr/rest/api/route/bus/getDataGeoJson"
    }

}
