/*
 * Fetches live bus data for Sacheon from the city's bus web service and maps it into the app's
 * item models through the BaseParser overrides. Arrival lookups, refreshes and line lists all post
 * a station query and read the returned result2 elements' LINE_NAME, REMAIN_CNT and REMAIN_TIME
 * attributes with Jsoup. Stop lists scrape a per-route HTML page, and route paths read result1
 * coordinates from a DOM document. Each call is independent; no state is shared beyond the
 * inherited database and city values.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AppendAndFormat
import galtaren.smarterbus.core.Common
import org.jsoup.Jsoup
import org.jsoup.select.Selector
import org.w3c.dom.Element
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
 * Parser bound to one city's endpoints, with the database and city identifiers passed straight to
 * BaseParser.
 */
@SuppressLint("Range")
class ParserSacheon(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String
) : BaseParser(db, cityEnName, cityId) {

    /**
     * Endpoints used by the overrides: the route page for stop lists, the station handler for
     * arrivals, and a path template whose %s takes the route API id.
     */
    companion object {
        private const val LINE_URL = "https://bus.sacheon.go.kr/bus_map/04.asp"
        private const val STOP_URL = "https://bus.sacheon.go.kr/bus_map/ajax/station_list.asp"
        private const val PATH_URL = "https://bus.sacheon.go.kr/bus_map/ajax/line_list.asp?schType=line_xy&keyword1=%s"
    }

    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val alarmItemList = mutableListOf<ArriveItem>()
        // Requests arrivals for the route's stop, with the query prefix plus stop id posted to the
        // station handler as euc-kr.
        val xml = AppendAndFormat.appendAndFormat(StringBuilder("schType=station_info&keyword1="), item.busStopApiId, STOP_URL, false, "euc-kr")
        xml?.apply {
            val elements = Selector.select("result2", Jsoup.parse(this))
            for (index in 0 until elements.size) {
                val routeName = elements[index].attr("LINE_NAME").toString()
                val remainStop = elements[index].attr("REMAIN_CNT").toString()
                val remainTime = elements[index].attr("REMAIN_TIME").toString()

                // Only entries whose line name exactly equals the requested route produce alarm
                // data; other lines at the stop are ignored.
                val currentItem = item.busRouteName == routeName

                val routeItem = BusRouteItem().apply {
                    busRouteName = routeName
                }

                if (currentItem) {
                    // Takes the first space-separated token of REMAIN_TIME as minutes, so "5 …"
                    // gives 5 with state 1, while "0" zeroes minutes and stops with state 0; a
                    // non-numeric token makes toInt throw.
                    val minute = remainTime.split(" ")[0]
                    val arriveInfoItem = ArriveItem().apply {
                        if (minute == "0") {
                            remainMin = 0
                            this.remainStop = 0
                            state = 0
                        } else {
                            remainMin = minute.toInt()
                            this.remainStop = remainStop.toInt()
                            state = 1
                        }
                    }

                    routeItem.arriveInfo.add(arriveInfoItem)
                    alarmItemList.add(arriveInfoItem)
                }
            }
        }

        return DepthAlarmItem().apply {
            busAlarmItem.addAll(alarmItemList)
        }
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        // The base refresh runs first, before new arrival entries are appended below.
        super.getDepthRefreshList(item)

        // Queries only the first favourite's stop, so the list must be non-empty and every
        // favourite is assumed to share that stop.
        val xml = AppendAndFormat.appendAndFormat(StringBuilder("schType=station_info&keyword1="), item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId, STOP_URL, false, "euc-kr")
        xml?.apply {
            val elements = Selector.select("result2", Jsoup.parse(this))
            for (index in 0 until elements.size) {
                val routeName = elements[index].attr("LINE_NAME").toString()
                val remainStop = elements[index].attr("REMAIN_CNT").toString()
                val remainTime = elements[index].attr("REMAIN_TIME").toString()

                // When several favourites share a line name, only the first receives the arrival;
                // each matching result2 entry appends another ArriveItem rather than replacing
                // older ones.
                item.favoriteAndHistoryItems.firstOrNull {
                    it.busRouteItem.busRouteName == routeName
                }?.let { favoriteItem ->
                    val minute = remainTime.split(" ")[0]
                    val arriveInfoItem = ArriveItem()
                    if (minute == "0") {
                        arriveInfoItem.remainMin = 0
                        arriveInfoItem.remainStop = 0
                        arriveInfoItem.state = 0
                    } else {
                        arriveInfoItem.remainMin = minute.toInt()
                        arriveInfoItem.remainStop = remainStop.toInt()
                        arriveInfoItem.state = 1
                    }
                    favoriteItem.busRouteItem.arriveInfo.add(arriveInfoItem)
                }
            }
        }

        return item
    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val list = mutableListOf<BusStopItem>()
        // Loads the route's HTML page, where each div.bus_line is one row of dl cells that may
        // hold a stop, a bus, or both.
        val xml = AppendAndFormat.appendAndFormat(StringBuilder("lineID="), item.routeApiId, LINE_URL, false, "euc-kr")
        xml?.apply {
            val dlElements = Selector.select("div[class=bus_line]", Jsoup.parse(this))
            // Index into the caller's existing busStopItem list, advanced once per stop cell in
            // display order.
            var count = 0
            for (l in 0 until dlElements.size) {
                val dlElement = dlElements[l]
                val ddElements = Selector.select("dl", dlElement)

                // Odd rows are walked in reverse order
                val iterator = if (l % 2 == 0) ddElements.indices else ddElements.indices.reversed()
                // Even rows run forward and odd rows backward, so cells are visited in route
                // order; for example, row 1 with three cells visits indices 2, 1, 0.
                for (m in iterator) {
                    val ddElement = ddElements[m]

                    val code = Selector.select("dd", ddElement).select("span").attr("onmouseout")
                    val busName = Selector.select("dt", ddElement).select("span").attr("class")
                    val lowType = Selector.select("dt", ddElement).select("a").select("img").attr("src")

                    // A bus marker is attached to the stop at the current count before this cell's
                    // stop increments it; indexes past the list's end are skipped by getOrNull.
                    if (busName == "bus_no") {
                        item.busStopItem.getOrNull(count)?.apply {
                            isExist = true
                            // Marks the bus as low type when its icon path contains bus1_01.
                            isLowType = lowType.contains("bus1_01")
                            var number = Selector.select("dt", ddElement).select("span").text()
                            // Strips leading and trailing characters at or below space, covering
                            // control characters as well as blanks.
                            number = number.trim { it <= ' ' }
                            plainNum = number
                        }
                    }
                    // A cell counts as a stop when its span's onmouseout handler is exactly this
                    // string.
                    if (code == "fnStopArriveOut();") {
                        count++
                    }
                }
            }
        }

        DepthStopItem().apply {
            busStopItem.addAll(list)
        }
        // The input item is returned mutated, with its depth reset to the first level.
        item.depthIndex = 0
        return item
    }

    override suspend fun getLineList(item : BusStopItem) : DepthRouteItem {
        val list = mutableListOf<BusRouteItem>()
        val xml = AppendAndFormat.appendAndFormat(StringBuilder("schType=station_info&keyword1="), item.apiId, STOP_URL, false, "euc-kr")
        xml?.apply {
            val elements = Selector.select("result2", Jsoup.parse(this))
            for (index in 0 until elements.size) {
                val routeName = elements[index].attr("LINE_NAME")
                val remainStop = elements[index].attr("REMAIN_CNT")
                val remainTime = elements[index].attr("REMAIN_TIME")

                // Builds one route entry per result2 line at this stop, tagged with the Sacheon
                // city id and the stop's ARS id and name so later lookups can reach the same stop.
                BusRouteItem().apply {
                    busRouteName = routeName!!
                    localInfoId = Common.CITY_SA_CHEON._cityId.toString()
                    busStopArsId = item.arsId
                    busStopName = item.name

                    // Same minute parsing as above: a leading "0" means arriving now with state 0,
                    // while any other number is stored with its remaining stop count and state 1.
                    val minute = remainTime.split(" ")[0]
                    val arriveInfoItem = ArriveItem()
                    if (minute == "0") {
                        arriveInfoItem.remainMin = 0
                        arriveInfoItem.remainStop = 0
                        arriveInfoItem.state = 0
                    } else {
                        arriveInfoItem.remainMin = minute.toInt()
                        arriveInfoItem.remainStop = remainStop.toInt()
                        arriveInfoItem.state = 1
                    }
                    arriveInfo.add(arriveInfoItem)
                }.let {
                    list.add(it)
                }
            }
        }

        return DepthRouteItem().apply {
            busRouteItem.addAll(list)
        }
    }

    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem {
        val result = DepthRoutePathItem()

        // Fetches the route's coordinates as an XML document rather than going through the euc-kr
        // post helper.
        val xml = Common.httpXml(String.format(PATH_URL, busRouteItem.busRouteApiId), false)
        xml?.apply {
            getElementsByTagName("result1")?.also { xmlList ->
                val path = BusRoutePath()

                for (i in 0 until xmlList.length) {
                    val node = xmlList.item(i) as Element
                    val strLatitude = node.getAttribute("sGpsY")
                    val strLongitude = node.getAttribute("sGpsX")

                    val latLng = DoppelLatLng(
                        strLatitude.toDouble(), strLongitude.toDouble()
                    )
                    path.add(latLng, false)
                }

                // If the request returns nothing, routePath stays unset and an empty result is
                // returned.
                result.routePath = path
            }
        }

        return result

    }


}
