/*
 * Fetches live bus data for Geo-Je by posting form strings through Common.http to two pages and
 * parsing the returned HTML with Jsoup. The stop page is read in three methods with the same row
 * parsing: route name before "번", remaining stops after the first "(", remaining minutes after the
 * first ")". One method lists every route row, one adds arrivals to matching favorites and one
 * keeps only the first row for a single route. The route page marks which stops currently have a
 * bus. Each method clears the shared connection first and ignores any failure from that step.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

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
class ParserGeoJe(db: SQLiteDatabase, cityEnName: String, cityId: String) :
    BaseParser(db, cityEnName, cityId) {
    companion object {
        private const val STOP_URL = "https://bis.geoje.go.kr/map/realTimeBusInfo.do"
        private const val LINE_URL = "https://bis.geoje.go.kr/mobile/mobileMain.do"
    }

    /**
     * Builds one BusRouteItem per parsable row on the stop page, each holding exactly one
     * ArriveItem. Rows whose text does not fit the expected shape throw inside the loop and are
     * skipped, so the result may be empty but is never null.
     */
    override suspend fun getLineList(busStopItem: BusStopItem): DepthRouteItem? {
        val busRouteList: ArrayList<BusRouteItem?> = ArrayList()

        try {
            Common.clearConnection()
        } catch (ex: Exception) {
        }

        val doc = Common.http(STOP_URL, true, "action=stationArriveInfo&searchBusStopName=&searchType=search&searchLeft=&searchRight=&searchTop=&searchBottom=&searchBusStopId=%s&txtStationName=".format(busStopItem.apiId),"utf-8")
        val result = Jsoup.parse(doc)

        // Each li is one route row, and its div texts are joined into one title string.
        val menuList = Selector.select("li", result)
        for (i in menuList.indices) {
            try {
                val title = Selector.select("div", menuList[i]).text()
                val openingBracket = title.indexOf("(")
                val closeBracket = title.indexOf(")")

                // For a title of the form "10번 (3 a) b 5분" the route name is "10". A title without
                // "번" yields the whole title as the name.
                val routeName = title.split("번")[0]

                val busRouteItem = BusRouteItem()

                busRouteItem.busRouteName = routeName
                val arriveItem = ArriveItem()
                var stopCount = 0
                var remainMin = 0
                if (title.contains("잠시 후 도착 예정")) {
                    arriveItem.state = 0
                } else {
                    // remaining stops follow the first "(", remaining minutes follow the first ")"
                    var subString = title.substring(openingBracket, title.length-1)
                    stopCount = subString.split("(")[1].split(" ")[0].toInt()

                    subString = title.substring(closeBracket, title.length-1)
                    remainMin = subString.split(")")[1].split("분").get(0).split(" ")[2].toInt()
                    arriveItem.state = 1
                }
                arriveItem.remainMin = remainMin
                arriveItem.remainStop = stopCount
                busRouteItem.arriveInfo.add(arriveItem)

                // Every route gets the city id from Common rather than from the constructor
                // argument.
                busRouteItem.localInfoId = Common.CITY_GEO_JE._cityId.toString()

                busRouteList.add(busRouteItem)
            } catch (ex: Exception) {
            }
        }

        val depthRouteItem = DepthRouteItem()

        depthRouteItem.busRouteItem.addAll(busRouteList)

        return depthRouteItem
    }

    /**
     * Marks each already loaded stop in depthStopItem where the route page shows a bus. Stops
     * without a bus keep their earlier flags, because only matches are written. The request uses
     * the route's API id and name.
     */
    override suspend fun getDepthStopList(depthStopItem: DepthStopItem): DepthStopItem? {
        try {
            Common.clearConnection()
        } catch (ex: Exception) {
        }

        val doc = Common.http(LINE_URL, true, "action=searchLineResult&searchLineId=%s&searchRoute=%s&searchType=locatoin".format(depthStopItem.routeApiId, depthStopItem.routeName),"utf-8")
        val result = Jsoup.parse(doc)

        val menuList = Selector.select("p[class=area6]", result)
        var isExist: Boolean
        var isLowType: Boolean
        // These are reset on every pass. The loop starts at index 1, so the first matching
        // paragraph is never read as a stop.
        var plainNumber: String?

        for (i in 1 until menuList.size) {
            isExist = false
            isLowType = false
            plainNumber = null

            val element = menuList[i]
            val child = Selector.select("span", element)
            // A first span such as "Name [123]" yields arsId "123". A span without "[" throws, and
            // nothing in this method catches it.
            val arsId = child.get(0).text().split("[")[1].replace("]", "")
            // a second span is present only when a bus is at this stop
            if (child.size > 1) {
                val info = child.get(1).text().trim { it <= ' ' }
                isExist = true
                isLowType = info.contains("저상")
                // The plate text is everything before the first "(", and the bus is low-floor when
                // the text contains "저상".
                plainNumber = info.split("(").get(0)
            }

            if (isExist) {
                // There is no break, so every loaded stop with the same arsId gets the same bus
                // details.
                for (busStopItemTemp in depthStopItem.busStopItem) {
                    if (busStopItemTemp.arsId == arsId) {
                        busStopItemTemp.isExist = isExist
                        busStopItemTemp.isLowType = isLowType
                        busStopItemTemp.plainNum = plainNumber ?: ""
                    }
                }
            }
        }

        depthStopItem.depthIndex = 0

        return depthStopItem
    }

    /**
     * The base class runs first on the same item. The stop id comes from the first favorite, so an
     * empty favorites list makes get(0) throw before any request is sent.
     */
    override suspend fun getDepthRefreshList(depthFavoriteItem: DepthFavoriteItem): DepthFavoriteItem? {
        super.getDepthRefreshList(depthFavoriteItem)

        try {
            Common.clearConnection()
        } catch (ex: Exception) {
        }

        val doc = Common.http(STOP_URL, true, "action=stationArriveInfo&searchBusStopName=&searchType=search&searchLeft=&searchRight=&searchTop=&searchBottom=&searchBusStopId=%s&txtStationName=".format(depthFavoriteItem.favoriteAndHistoryItems.get(0).busRouteItem.busStopApiId),"utf-8")
        val result = Jsoup.parse(doc)

        val menuList = Selector.select("li", result)
        for (i in menuList.indices) {
            try {
                val title = Selector.select("div", menuList[i]).text()
                val openingBracket = title.indexOf("(")
                val closeBracket = title.indexOf(")")

                val routeName = title.split("번")[0]

                var stopCount = "0"
                var remainMin = "0"
                // As in getLineList, arriving-soon rows keep 0 stops and 0 minutes. Any other row
                // without brackets throws and is dropped.
                if (!title.contains("잠시 후 도착 예정")) {
                    // remaining stops follow the first "(", remaining minutes follow the first ")"
                    var subString = title.substring(openingBracket, title.length-1)
                    stopCount = subString.split("(")[1].split(" ")[0]

                    subString = title.substring(closeBracket, title.length-1)
                    remainMin = subString.split(")")[1].split("분").get(0).split(" ")[2]
                }

                // Only the first favorite with the same route name gets the arrival. Arrivals are
                // appended, so a route listed in several rows gains one entry per row.
                val favoriteAndHistoryItem = depthFavoriteItem.favoriteAndHistoryItems.firstOrNull { item -> item.busRouteItem.busRouteName == routeName }
                if (favoriteAndHistoryItem != null) {
                    val arriveItem = ArriveItem()
                    // Conversion happens here, inside the try, so non-numeric text drops only this
                    // row.
                    arriveItem.remainMin = remainMin.toInt()
                    arriveItem.remainStop = stopCount.toInt()
                    favoriteAndHistoryItem.busRouteItem.arriveInfo.add(arriveItem)
                }
            } catch (ex: Exception) {
            }
        }

        return depthFavoriteItem
    }

    /**
     * Returns at most one arrival: the first parsable row whose route name equals busRouteItem's.
     * Rows that fail to parse before that row are passed over. If no row matches, busAlarmItem
     * stays empty. Unlike getLineList, no arrival state is set.
     */
    override suspend fun getDepthAlarmList(busRouteItem: BusRouteItem): DepthAlarmItem {
        val busAlarmList: ArrayList<ArriveItem> = ArrayList()

        try {
            Common.clearConnection()
        } catch (ex: Exception) {
        }

        val doc = Common.http(STOP_URL, true, "action=stationArriveInfo&searchBusStopName=&searchType=search&searchLeft=&searchRight=&searchTop=&searchBottom=&searchBusStopId=%s&txtStationName=".format(busRouteItem.busStopApiId),"utf-8")
        val result = Jsoup.parse(doc)

        val menuList = Selector.select("li", result)
        for (i in menuList.indices) {
            try {
                val title = Selector.select("div", menuList[i]).text()
                val openingBracket = title.indexOf("(")
                val closeBracket = title.indexOf(")")

                val routeName = title.split("번")[0]

                // remaining stops follow the first "(", remaining minutes follow the first ")"
                var stopCount = "0"
                var remainMin = "0"
                if (!title.contains("잠시 후 도착 예정")) {
                    var subString = title.substring(openingBracket, title.length-1)
                    stopCount = subString.split("(")[1].split(" ")[0]

                    subString = title.substring(closeBracket, title.length-1)
                    remainMin = subString.split(")")[1].split("분").get(0).split(" ")[2]
                }

                if (busRouteItem.busRouteName == routeName) {
                    val arriveItem = ArriveItem()
                    arriveItem.remainMin = remainMin.toInt()
                    arriveItem.remainStop = stopCount.toInt()
                    busAlarmList.add(arriveItem)
                    break
                }
            } catch (ex: Exception) {
            }
        }

        val depthAlarmItem = DepthAlarmItem()

        depthAlarmItem.busAlarmItem.addAll(busAlarmList)

        return depthAlarmItem
    }
}
