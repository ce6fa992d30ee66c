/*
 * Fetches Incheon bus arrivals, route stop occupancy, live bus positions and route shapes over
 * HTTP, and maps them into the app's item types. The stop-based lookups (alarm, refresh, line
 * list) first call getLineListInternal against a JSON arrival endpoint. Only when it returns null
 * do they fall back to an XML service parsed with Jsoup, repeating the same arrival-time and
 * seat/congestion formatting in each copy. getDepthStopList likewise tries a JSON route-detail
 * endpoint first, then an XML location service, and marks bus positions directly on the caller's
 * stop list. Seat counts or congestion labels from the shared congestions array are appended to
 * plate numbers after a semicolon.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.Gson
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.NumberParseUtils
import com.talrevia.mapsdk.ResponseIncheonLines
import galtaren.smarterbus.core.Common

import org.json.JSONException
import org.json.JSONObject
import org.jsoup.nodes.Document
import org.jsoup.Jsoup

import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRealTimeBusItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem

/**
 * 인천 버스 Parser
 * 1. [STOP_URL]
 * 2. [LINE_URL]
 * 3. [ROUTE_PATH_URL]
 * 4. [BUS_LOC_URL]
 * 5. [RUSH_HOUR_STOP_URL]
 * 6. [RUSH_HOUR_LINE_URL]
 */

@SuppressLint("Range")
class ParserIncheon(db: SQLiteDatabase, cityEnName: String, cityId: String) :
    BaseParser(db, cityEnName, cityId) {

    /**
     * LINE_URL, ROUTE_PATH_URL and BUS_LOC_URL hold the same address; callers tell the requests
     * apart only by their post bodies (isPc=false or isPc=true). The two RUSH_HOUR constants are
     * the XML fallback services.
     */
    companion object {
        private const val STOP_URL = "http://bus.incheon.go.kr/inq/selectArrivalInfoList.do"
        private const val LINE_URL = "http://bus.incheon.go.kr/inq/selectRouteDetailInfo.do"
        private const val ROUTE_PATH_URL = "http://bus.incheon.go.kr/inq/selectRouteDetailInfo.do"
        private const val BUS_LOC_URL = "http://bus.incheon.go.kr/inq/selectRouteDetailInfo.do"
        private const val RUSH_HOUR_LINE_URL = "http://apis.data.go.kr/6280000/busLocationService/getBusRouteLocation"
        private const val RUSH_HOUR_STOP_URL = "http://apis.data.go.kr/6280000/busArrivalService/getAllRouteBusArrivalList"
        /**
         * Index 0 is an empty label, so only codes 1 to 3 produce text; every caller checks the
         * code is in 1..3 before indexing, so other codes never reach the array.
         */
        val congestions = arrayOf("", "여유", "보통", "혼잡")

    }

    /**
     * Maps the JSON congestlevcd code to a line colour name used by getDepthStopList. For example,
     * "2" gives "SpeedYellow", while "0", "" or any other value gives "SpeedGray".
     */
    private fun speedToColor(speedType: String): String {
        return try {
            when (speedType) {
                "1" -> "SpeedGreen"
                "2" -> "SpeedYellow"
                "3" -> "SpeedRed"
                else -> "SpeedGray"
            }

        } catch (e: Exception) {
            "SpeedGray"
        }
    }

    /**
     * Posts the stop id to STOP_URL and decodes the reply with Gson. Rows are grouped under
     * routeId + dirCd, so each route-direction gets one BusRouteItem that collects all of its
     * arriving buses. Returns null when there is no response or any exception occurs; callers read
     * that null as the signal to use the XML fallback. An empty or missing resultList returns an
     * empty list instead, so the fallback is not taken.
     */
    private fun getLineListInternal(busStopId : String) : List<BusRouteItem>? {
        val lineMap = HashMap<String, BusRouteItem>()
        val post: String = "bstopid=%s".format(busStopId)

        try {
            val responseText = Common.https(STOP_URL, true, post, "utf-8", 2500, false)?: return null
            val gson = Gson()
            val list = gson.fromJson(responseText, ResponseIncheonLines::class.java)

            val lines = list.resultList
            if (lines != null) {
                for (line in lines) {
                    // The parts are joined with no separator: route "100" with direction "1" gives
                    // the key "1001".
                    val key = "${line.routeId}${line.dirCd}"
                    // A fresh item is created when the key is absent and stored back at the end of
                    // the loop. Later rows for the same key reuse that item and overwrite its name
                    // fields with the same values.
                    val lineItem = lineMap.getOrDefault(key, BusRouteItem())
                    lineItem.busRouteApiId = line.routeId ?: ""
                    lineItem.busRouteName = line.routeName ?: ""
                    lineItem.localInfoId = Common.CITY_IN_CHEON._cityId.toString()
                    // This field receives the raw dirCd code, not a stop name.
                    lineItem.nextDirctionName = line.dirCd ?: ""

                    var plainNo = line.carRegNo ?: ""

                    // A row with no plate still registers its route-direction below, but adds no
                    // arrival to it.
                    if (plainNo.isNotEmpty()) {
                        val tmpArriveItem = ArriveItem()
                        // Every arrival built here gets state 1. Unlike the XML paths, there is no
                        // check for 60 seconds or less, and arrPlantm goes into remainMin with no
                        // division by 60.
                        tmpArriveItem.state = 1
                        tmpArriveItem.remainMin = NumberParseUtils.toIntOrZero(line.arrPlantm)
                        tmpArriveItem.remainStop = NumberParseUtils.toIntOrZero(line.restBusStopCnt)

                        // The key is set before the seat or congestion suffix is appended, so it
                        // stays the bare plate.
                        tmpArriveItem.key = plainNo
                        if ((line.remainSeat ?: "").isNotEmpty()) {
                            // A seat value of "255" switches to the congestion label: with
                            // congestion "3" the plate becomes "<plate> ;" followed by
                            // congestions[3]. Codes outside 1..3 leave the plate unchanged.
                            if (line.remainSeat == "255") {
                                val congestionIndex = NumberParseUtils.toIntOrZero(line.congestion)
                                if (congestionIndex in 1..3) {
                                    plainNo += " ;${congestions[congestionIndex]}"
                                }
                            } else {
                                // Any other non-empty seat value is appended as-is, for example
                                // "<plate> ;12".
                                plainNo += " ;${line.remainSeat}"
                            }
                        }
                        tmpArriveItem.plainNum = plainNo
                        // nextBusStop also receives the dirCd code.
                        tmpArriveItem.nextBusStop = line.dirCd ?: ""
                        lineItem.arriveInfo.add(tmpArriveItem)
                    }
                    lineMap[key] = lineItem
                }
            }
        } catch (e: Exception) {
           // Any failure, including a Gson parse error, discards the partly built map rather than
           // returning it.
           return null
        }

        // The list follows HashMap iteration order, not the order of rows in the response.
        return lineMap.values.toList()
    }

    /**
     * Collects arrivals for the one route in item at item's stop. The JSON path matches on both
     * route id and routeOrder; the XML fallback matches on route id only. The method never returns
     * null: when nothing is found, busAlarmItem is simply empty.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? {
        val retData = DepthAlarmItem()
        val alarmInfoList = ArrayList<ArriveItem>()

        val internalRes = getLineListInternal(item.busStopApiId)

        if (internalRes != null) {
            val route = internalRes.firstOrNull {
                it.busRouteApiId == item.busRouteApiId && it.routeOrder == item.routeOrder
            }

            if (route != null) {
                alarmInfoList.addAll(route.arriveInfo)
            }

        } else {
            // The fallback asks for up to 999 rows in a single page.
            val postData = "bstopId=%s&ServiceKey=%s&pageNo=1&numOfRows=999".format(item.busStopApiId, "YOUR_SERVICE_KEY")
            val rechApi = Common.http(RUSH_HOUR_STOP_URL, false, postData, "utf-8")

            if (rechApi != null) {

                try {
                    val doc: Document = Jsoup.parse(rechApi)
                    val itemList = doc.select("itemList")

                    for (i in 0 until itemList.size) {
                        val node = itemList[i]

                        // allElements holds the itemList node together with its descendants, so
                        // the selects below find its child fields.
                        val childElement = node.allElements

                        val routeapiid = childElement.select("ROUTEID").text()
                        if (item.busRouteApiId != routeapiid) {
                            continue
                        }

                        val alarmItem = ArriveItem()

                        // toInt throws on an empty or non-numeric field. The exception is caught
                        // only by the outer catch, which ends the whole loop but keeps the alarms
                        // already added.
                        val restCount = childElement.select("REST_STOP_COUNT").text().toInt()
                        val arriveTime = childElement.select("ARRIVALESTIMATETIME").text().toInt()
                        val plainNo = childElement.select("BUSID").text()

                        // The estimate is treated as seconds. Sixty or fewer gives state 0 with no
                        // minutes or stop count set. Otherwise minutes are rounded up: 61 gives 2,
                        // 120 gives 2, 121 gives 3.
                        if (arriveTime <= 60) {
                            alarmItem.state = 0
                        } else {
                            alarmItem.state = 1
                            alarmItem.remainMin = kotlin.math.ceil(arriveTime / 60f).toInt()
                            alarmItem.remainStop = restCount
                        }

                        try {
                            val seatInfo = childElement.select("REMAIND_SEAT").text()
                            // An empty seat field leaves the bare plate. The format with a space
                            // before the semicolon matches getLineListInternal.
                            if (seatInfo == "") {
                                alarmItem.plainNum = plainNo
                            } else {
                                if (seatInfo == "255") {
                                    try {
                                        val congestionIndex = childElement.select("CONGESTION").text().toInt()
                                        if (congestionIndex in 1..3) {
                                            alarmItem.plainNum = plainNo + " ;${congestions[congestionIndex]}"
                                        } else {
                                            alarmItem.plainNum = plainNo
                                        }
                                    } catch (e: Exception) {
                                        alarmItem.plainNum = plainNo
                                    }
                                } else {
                                    alarmItem.plainNum = "$plainNo ;$seatInfo"
                                }
                            }
                        } catch (e: Exception) {
                            alarmItem.plainNum = plainNo
                        }

                        alarmItem.key = plainNo
                        alarmInfoList.add(alarmItem)
                    }

                } catch (e: Exception) {

                }
            }
        }
        // Both paths end here, so the result is empty rather than null when both services fail.
        retData.busAlarmItem.addAll(alarmInfoList)

        return retData
    }

    /**
     * Refreshes arrivals in place for a group of favourites, querying only the stop of the first
     * entry. An empty favoriteAndHistoryItems list makes the index lookup throw. New arrivals are
     * added to whatever arriveInfo holds after the call to super, and the same object is returned.
     */
    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem? {
        super.getDepthRefreshList(item)
        val retData = item
        val favoriteList = item.favoriteAndHistoryItems
        val busStopApiId = favoriteList[0].busRouteItem.busStopApiId

        val internalRes = getLineListInternal(busStopApiId)

        if (internalRes != null) {
            internalRes.forEach { routeLine ->
                val favoriteBusRoute = retData.favoriteAndHistoryItems.firstOrNull {
                    it.busRouteItem.busRouteApiId == routeLine.busRouteApiId && it.busRouteItem.routeOrder == routeLine.routeOrder
                }

                favoriteBusRoute?.busRouteItem?.let {
                    it.arriveInfo?.addAll(routeLine.arriveInfo)
                }
            }
        } else {
            val postData = "bstopId=%s&ServiceKey=%s&pageNo=1&numOfRows=999".format(busStopApiId, "YOUR_SERVICE_KEY")
            val rechApi = Common.http(RUSH_HOUR_STOP_URL, false, postData, "utf-8")

            if (rechApi != null) {
                try {
                    val doc: Document = Jsoup.parse(rechApi)
                    val itemList = doc.select("itemList")

                    for (i in 0 until itemList.size) {
                        val node = itemList[i]

                        val childElement = node.allElements
                        val routeapiid = childElement.select("ROUTEID").text()
                        // The fallback matches favourites by route id alone. Rows for other routes
                        // are skipped with continue instead of stopping the loop.
                        val favoriteBusRoute = retData.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId == routeapiid } ?: continue

                        val restCount = childElement.select("REST_STOP_COUNT").text().toInt()
                        val arriveTime = childElement.select("ARRIVALESTIMATETIME").text().toInt()
                        val plainNo = childElement.select("BUSID").text()
                        // The low-floor flag counts only when LOW_TP_CD is exactly "1"; it then
                        // adds the low_type_bus string to elseStr.
                        val isLowType = childElement.select("LOW_TP_CD").text() == "1"

                        val alarmItem = ArriveItem()

                        if (arriveTime <= 60) {
                            alarmItem.state = 0
                        } else {
                            alarmItem.state = 1
                            alarmItem.remainMin = kotlin.math.ceil(arriveTime / 60f).toInt()
                            alarmItem.remainStop = restCount
                        }
                        try {
                            val seatInfo = childElement.select("REMAIND_SEAT").text()
                            if (seatInfo == "") {
                                alarmItem.plainNum = plainNo
                            } else {
                                if (seatInfo == "255") {
                                    try {
                                        val congestionIndex = childElement.select("CONGESTION").text().toInt()
                                        if (congestionIndex in 1..3) {
                                            alarmItem.plainNum = plainNo + " ;${congestions[congestionIndex]}"
                                        } else {
                                            alarmItem.plainNum = plainNo
                                        }
                                    } catch (e: Exception) {
                                        alarmItem.plainNum = plainNo
                                    }
                                } else {
                                    alarmItem.plainNum = "$plainNo ;$seatInfo"
                                }
                            }
                        } catch (e: Exception) {
                            alarmItem.plainNum = plainNo
                        }
                        if (isLowType) {
                            alarmItem.elseStr = AppResources.getString(R.string.low_type_bus)
                        }
                        alarmItem.key = plainNo
                        // The arrival is added to the matched favourite's own route item, so the
                        // returned object carries it.
                        favoriteBusRoute.busRouteItem?.let {
                            it.arriveInfo?.add(alarmItem)
                        }
                    }

                } catch (e: Exception) {

                }
            }
        }

        return retData
    }

    /**
     * Marks which stops on the route currently have a bus by setting isExist, plainNum and
     * isLowType on item.busStopItem. It tries the JSON route-detail reply first and the XML
     * location service only when that reply is null. All parse errors are swallowed, so stops set
     * before the failure keep their marks.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        val postData = "routeid=%s&isPc=false".format(item.routeApiId)
        val responseText = Common.https(LINE_URL, true, postData, "utf-8", 2500, false)

        if (responseText == null) {
            val postData2 = "routeId=%s&ServiceKey=%s&pageNo=1&numOfRows=999".format(item.routeApiId, "YOUR_SERVICE_KEY")
            val rechApi = Common.http(RUSH_HOUR_LINE_URL, false, postData2, "utf-8")

            if (rechApi != null) {
                try {
                    val doc: Document = Jsoup.parse(rechApi)
                    val itemList = doc.select("itemList")
                    for (i in 0 until itemList.size) {
                        val node = itemList[i]

                        val childElement = node.allElements

                        // LATEST_STOPSEQ is 1-based: a value of 1 gives index 0. An index outside
                        // busStopItem throws, which ends the loop through the outer catch.
                        val stopOrder = childElement.select("LATEST_STOPSEQ").text().toInt() - 1
                        val plainNoRaw = childElement.select("BUS_NUM_PLATE").text()
                        // The plate is split after five characters, so "ABCDE1234" becomes "ABCDE
                        // 1234". A plate shorter than five characters throws.
                        val plainNo = "${plainNoRaw.substring(0, 5)} ${plainNoRaw.substring(5)}"

                        // isExist is set before the seat parse, so it stays set even if the seat
                        // or congestion parsing fails.
                        item.busStopItem[stopOrder].isExist = true
                        try {
                            val seatInfo = childElement.select("REMAIND_SEAT").text().toInt()
                            // Set after the seat parse, so the catch sets it as well when the seat
                            // parse fails.
                            item.busStopItem[stopOrder].isLowType = childElement.select("LOW_TP_CD").text() == "1"
                            // The seat is parsed as an int here; an empty or non-numeric value
                            // goes to the catch with the bare plate. This method joins plate and
                            // suffix with no space before the semicolon.
                            if (seatInfo == 255) {
                                val congestionIndex = childElement.select("CONGESTION").text().toInt()
                                if (congestionIndex in 1..3) {
                                    item.busStopItem[stopOrder].plainNum = "$plainNo;${congestions[congestionIndex]}"
                                } else {
                                    item.busStopItem[stopOrder].plainNum = plainNo
                                }
                            } else {
                                item.busStopItem[stopOrder].plainNum = "$plainNo;$seatInfo"
                            }
                        } catch (e: Exception) {
                            item.busStopItem[stopOrder].isLowType = childElement.select("LOW_TP_CD").text() == "1"
                            item.busStopItem[stopOrder].plainNum = plainNo
                        }
                    }

                } catch (e: Exception) {
                }
            }

        } else {
            try {
                val stopIdMap = HashMap<String, Int>()
                val jsonRes = JSONObject(responseText)

                // Stops are counted in viaStopList order, which must match the order of
                // item.busStopItem for the indexes to line up.
                var currentOrder = 0
                val jsonStopList = jsonRes.getJSONArray("viaStopList")

                var posDir = 0
                // Maps a path sequence number to the index of the last stop at or before it. It
                // has a fixed 999 slots, so a larger pathseq throws.
                val posDirForAdapter = IntArray(999)

                for (nOutStop in 0 until jsonStopList.length()) {
                    val stopItem = jsonStopList.get(nOutStop) as JSONObject

                    val sid = stopItem.getString("nodeid")
                    // getOrNull lets the response list more stops than busStopItem holds without
                    // throwing here; each stop's colour comes from its own congestion code.
                    item.busStopItem.getOrNull(currentOrder)?.setLineColor(speedToColor(stopItem.getString("congestlevcd")))

                    stopIdMap[sid] = currentOrder
                    val posInfo = stopItem.getString("pathseq")
                    // Fills every path slot below this stop's pathseq with the previous stop's
                    // index; the first stop is skipped. For stops with pathseq 0, 4 and 9, slots 0
                    // to 3 become 0 and slots 4 to 8 become 1.
                    while (currentOrder > 0 && posDir < posInfo.toInt()) {
                        posDirForAdapter[posDir++] = (currentOrder - 1)
                    }
                    currentOrder++
                }
                // Only the slot at the final pathseq gets the last stop index (slot 9 = 2 in the
                // example). Slots above it keep the IntArray default of 0.
                posDirForAdapter[posDir] = (currentOrder - 1) // 마지막

                val jsonBusList = jsonRes.getJSONArray("busLocList")

                for (nBus in 0 until jsonBusList.length()) {
                    val busItem = jsonBusList.get(nBus) as JSONObject
                    val sid = busItem.getString("nodeid")
                    val plainNoRaw = busItem.getString("carregno")
                    // A seven-character plate is split after three characters ("12A3456" becomes
                    // "12A 3456"); any other length is split after five.
                    val plainNo = "${plainNoRaw.substring(0, if (plainNoRaw.length == 7) 3 else 5)} ${plainNoRaw.substring(if (plainNoRaw.length == 7) 3 else 5, plainNoRaw.length)}"
                    val posInfo = busItem.getString("pathseq")
                    val lowTpCd = busItem.getString("lowplateyn")
                    // 짧은 정류장 id는 정류장 순번으로, 그 외에는 경로 순번으로 위치를 찾는다
                    currentOrder =
                        if (sid.length < 10) stopIdMap[sid]!! else posDirForAdapter[posInfo.toInt()]
                    // A short node id that is missing from stopIdMap makes the !! throw, which
                    // ends the bus loop.
                    item.busStopItem[currentOrder].isExist = true
                    // The seat is compared as text. When it is "255", getInt reads congestion and
                    // throws if that field is missing or not a number, which ends the loop.
                    if (busItem.getString("remaind_seat") == "255") {
                        val congestionIndex = busItem.getInt("congestion")
                        if (congestionIndex in 1..3) {
                            item.busStopItem[currentOrder].plainNum = "$plainNo;${congestions[congestionIndex]}"
                        } else {
                            item.busStopItem[currentOrder].plainNum = plainNo
                        }
                    } else {
                        item.busStopItem[currentOrder].plainNum = "$plainNo;${busItem.getString("remaind_seat")}"
                    }
                    // isLowType is reset first, so a true value left over on this stop is cleared
                    // unless lowplateyn is "1".
                    item.busStopItem[currentOrder].isLowType = false
                    if (lowTpCd == "1") {
                        item.busStopItem[currentOrder].isLowType = true
                    }
                }
            } catch (e: Exception) {

            }
        }

        // depthIndex is reset on every path, including when both services failed.
        item.depthIndex = 0
        return item
    }

    /**
     * Lists the routes serving a stop together with their arrivals. The JSON path yields one item
     * per route-direction. The fallback groups rows by route id alone, keeping routes in
     * first-seen order in lineList and using lineMap only to find an existing item.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem? {
        val lineList = ArrayList<BusRouteItem>()
        val lineMap = HashMap<String, BusRouteItem>()
        val internalRes = getLineListInternal(item.apiId)

        if (internalRes != null) {
            lineList.addAll(internalRes)

        } else {
            val postData = "bstopId=%s&ServiceKey=%s&pageNo=1&numOfRows=999".format(item.apiId, "YOUR_SERVICE_KEY")
            val rechApi = Common.http(RUSH_HOUR_STOP_URL, false, postData, "utf-8")

            if (rechApi != null) {
                try {
                    val doc: Document = Jsoup.parse(rechApi)
                    val itemList = doc.select("itemList")

                    for (i in 0 until itemList.size) {
                        val node = itemList[i]

                        val childElement = node.allElements
                        val routeapiid = childElement.select("ROUTEID").text()

                        // Looking up the existing item means a later row for the same route
                        // appends its arrival to the item already in lineList.
                        val lineItem = lineMap.getOrDefault(routeapiid, BusRouteItem())

                        // 이미 도착 정보가 있으면 맵에 등록된 노선이다
                        val isDup = lineItem.arriveInfo.size != 0

                        lineItem.busRouteApiId = routeapiid
                        lineItem.localInfoId = Common.CITY_IN_CHEON._cityId.toString()

                        val restCount = childElement.select("REST_STOP_COUNT").text().toInt()
                        val arriveTime = childElement.select("ARRIVALESTIMATETIME").text().toInt()
                        val plainNo = childElement.select("BUSID").text()

                        val isLowType = childElement.select("LOW_TP_CD").text() == "1"

                        val alarmItem = ArriveItem()

                        if (arriveTime <= 60) {
                            alarmItem.state = 0
                        } else {
                            alarmItem.state = 1
                            alarmItem.remainMin = kotlin.math.ceil(arriveTime / 60f).toInt()
                            alarmItem.remainStop = restCount
                        }
                        try {
                            val seatInfo = childElement.select("REMAIND_SEAT").text()
                            if (seatInfo == "") {
                                alarmItem.plainNum = plainNo
                            } else {
                                if (seatInfo == "255") {
                                    try {
                                        val congestionIndex = childElement.select("CONGESTION").text().toInt()
                                        if (congestionIndex in 1..3) {
                                            alarmItem.plainNum = plainNo + " ;${congestions[congestionIndex]}"
                                        } else {
                                            alarmItem.plainNum = plainNo
                                        }
                                    } catch (e: Exception) {
                                        alarmItem.plainNum = plainNo
                                    }
                                } else {
                                    alarmItem.plainNum = "$plainNo ;$seatInfo"
                                }
                            }
                        } catch (e: Exception) {
                            alarmItem.plainNum = plainNo
                        }
                        if (isLowType) {
                            alarmItem.elseStr = AppResources.getString(R.string.low_type_bus)
                        }
                        lineItem.arriveInfo.add(alarmItem)

                        // A new route is added to both lineList and lineMap once; later rows for
                        // that route reach it only through the map.
                        if (!isDup) {
                            lineList.add(lineItem)
                            lineMap[lineItem.busRouteApiId] = lineItem
                        }

                    }
                } catch (e: Exception) {

                }
            }
        }

        val retData = DepthRouteItem()
        retData.busRouteItem.addAll(lineList)
        return retData
    }

    /**
     * Reads live bus positions for a route. When there is no response or no busLocList, it returns
     * DepthRealTimeBusItem(true) with busList left unset. Only JSONException is caught here.
     */
    override suspend fun getRealTimeBusList(item: BusRouteItem): DepthRealTimeBusItem? {
        val retData = DepthRealTimeBusItem(true)
        val busItemList = ArrayList<BusItem>()
        try {
            val responseText = Common.http(BUS_LOC_URL, true, "isPc=true&routeid=" + item.busRouteApiId, "UTF-8") ?: return retData
            val busLocList = JSONObject(responseText).optJSONArray("busLocList") ?: return retData
            for (i in 0 until busLocList.length()) {
                val jsonBus = busLocList.optJSONObject(i)
                val busItem = BusItem()
                busItem.plateNo = jsonBus.optString("carregno")
                // optInt gives 0 when the field is missing, so isLow is true only for 1. isUpLine
                // is true only when dircd is "1".
                busItem.isLow = jsonBus.optInt("lowplateyn") == 1
                // optDouble gives NaN for a missing or non-numeric coordinate, and that NaN is
                // stored as-is.
                busItem.latitude = jsonBus.optDouble("lat")
                busItem.longitude = jsonBus.optDouble("lng")
                // Missing seat or congestion fields become 0 rather than an error.
                busItem.seat = jsonBus.optInt("remaind_seat")
                busItem.crowded = jsonBus.optInt("congestion")
                busItem.isUpLine = jsonBus.optString("dircd") == "1"
                busItemList.add(busItem)
            }
            retData.busList = busItemList
        } catch (ignore: JSONException) {}

        return retData
    }

    /**
     * Builds the route's polyline from vertexList, tagging each point with whether its dircd is 1.
     * routePath is assigned only after the loop completes, so any failure leaves it unset rather
     * than partly filled.
     */
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem? {
        val postData = "routeid=%s&isPc=true".format(busRouteItem.busRouteApiId)
        val responseText = Common.http(ROUTE_PATH_URL, true, postData, "utf-8")
        val retData = DepthRoutePathItem()
        if(responseText != null) {
            try {
                val busRoutePath = BusRoutePath()
                val root = JSONObject(responseText)
                val vertexList = root.optJSONArray("vertexList") ?: return retData
                for(i in 0 until vertexList.length()) {
                    val jsonVertex = vertexList.optJSONObject(i)
                    busRoutePath.add(
                        DoppelLatLng(jsonVertex.optString("lat").toDouble(), jsonVertex.optString("lng").toDouble()),
                        jsonVertex.optInt("dircd") == 1
                    )
                }

                retData.routePath = busRoutePath
            } catch (ignore: Exception) {}
        }

        return retData
    }
}
