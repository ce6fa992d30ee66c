/*
 * Fetches Gangneung bus data for the app's screens: arrival lists for a stop, arrival refreshes
 * for saved favorites, one route's arrivals for alarms, bus positions along a route, and a route's
 * map shape. The three arrival methods send the same form-encoded POST to stopUrl with the stop's
 * id and read two arrays from the JSON reply, "all" for live buses and "scheduleList" for next
 * departures. Each turns stop-sequence and seconds fields into ArriveItem state codes in the same
 * way. Bus positions come from a web socket provider that is built lazily, and the route shape
 * comes from routePathUrl. JSON errors are caught, so callers get whatever was collected before
 * the error.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common

import kotlinx.coroutines.withTimeoutOrNull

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
import galtaren.smarterbus.data.utils.GangneungBusLocationProvider
import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseGangneungStops

/**
 * Open so that a subclass can override stopUrl, routePathUrl and city and reuse the parsing for
 * another city.
 */
open class ParserGangneung(db: SQLiteDatabase, cityEnName: String, cityId: String) :
    BaseParser(db, cityEnName, cityId) {

    open val stopUrl: String = "https://bis.gn.go.kr/gangneung/search/station/pop"
    open val routePathUrl: String = "https://bis.gn.go.kr/undefined/search/route/map"

    /**
     * Supplies localInfoId for every BusRouteItem built here, and the lowercase English name
     * handed to the bus location provider.
     */
    open val city: Common.CityInfo = Common.CITY_GANG_NEUNG
    /**
     * Lazy creation reads city only on first use, after construction, so a subclass's overridden
     * city is the one seen.
     */
    private val busLocationProvider: GangneungBusLocationProvider by lazy {
        GangneungBusLocationProvider(BUS_LOCATION_WEB_SOCKET_URL, city._engName.lowercase())
    }

    /**
     * Builds one BusRouteItem per usable live entry and one per schedule entry, so the same route
     * can appear twice. A null HTTP reply returns an empty DepthRouteItem.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val resultItem = DepthRouteItem()
        val itemList = ArrayList<BusRouteItem>()
        val postData = String.format("stationId2=%s", item.apiId)
        val retString = Common.http(stopUrl, false, postData, "utf-8") ?: return resultItem

        val root: JSONObject
        try {
            root = JSONObject(retString)

            // 실시간 정보
            var jsonArr = root.optJSONArray("all")
            if (null != jsonArr) {
                for (i in 0 until jsonArr.length()) {
                    val obj = jsonArr.optJSONObject(i)

                    val busRouteApiId = obj.optString("routeId")
                    val busRouteName = obj.optString("routeName")
                    var remainStop = -1
                    var remainMin = -1
                    // Entries without a route name are skipped before any arrival values are kept.
                    if (busRouteName.isEmpty()) continue

                    // stopSeq 역순으로 remainStop 계산
                    try {
                        // remainStop is the stop's sequence minus the bus's sequence, e.g. 15 - 11
                        // = 4 stops. Seconds become whole minutes by integer division, e.g. 185 /
                        // 60 = 3. If time1ToArrival is not numeric, toInt throws, remainMin stays
                        // -1 and the already computed remainStop is kept.
                        remainStop = obj.optInt("stopSeq") - obj.optInt("bus1StopSeq")
                        val sec = obj.optString("time1ToArrival")
                        remainMin = sec.toInt() / 60
                    } catch (ignore: Exception) {
                    }
                    // Only entries with a positive stop count or positive minutes are kept.
                    if (remainStop <= 0 && remainMin <= 0) continue

                    var routeItem: BusRouteItem
                    var arriveItem: ArriveItem
                    routeItem = BusRouteItem()
                    routeItem.busRouteName = busRouteName
                    routeItem.busRouteApiId = busRouteApiId
                    routeItem.localInfoId = city._cityId.toString()
                    arriveItem = ArriveItem()
                    // Two minutes or less is shown as arriving (state 0) with zeroed counts. This
                    // also covers remainMin -1 from a failed parse, e.g. remainStop 3 with
                    // remainMin -1 still becomes state 0.
                    if (remainMin <= 2) {
                        arriveItem.state = 0
                        arriveItem.remainMin = 0
                        arriveItem.remainStop = 0
                        arriveItem.remainSecond = 0
                    } else {
                        // State 1 carries the real counts; remainSecond -1 marks that no seconds
                        // value is given.
                        arriveItem.state = 1
                        arriveItem.remainMin = remainMin
                        arriveItem.remainStop = remainStop
                        arriveItem.remainSecond = -1
                    }
                    routeItem.arriveInfo.add(arriveItem)
                    itemList.add(routeItem)
                }
            }

            // 막차 정보
            jsonArr = root.optJSONArray("scheduleList")
            if (null != jsonArr) {
                for (i in 0 until jsonArr.length()) {
                    val obj = jsonArr.optJSONObject(i)
                    val busRouteApiId = obj.optString("routeId")
                    val busRouteName = obj.optString("routeNm")
                    val nextSchedule = obj.optString("nextSchedule") // ex) 06:29\n(C-1)
                    // Keeps the text before the line break, e.g. "06:29\n(C-1)" gives "06:29".
                    val arriveTime = nextSchedule.substringBefore("\n").trim()
                    if (TextUtils.isEmpty(arriveTime)) continue

                    var routeItem: BusRouteItem
                    var arriveItem: ArriveItem? = null
                    routeItem = BusRouteItem()
                    routeItem.busRouteName = busRouteName
                    routeItem.busRouteApiId = busRouteApiId
                    routeItem.localInfoId = city._cityId.toString()
                    // For state 2, remainMin holds the hour and remainStop the minute of the next
                    // departure, e.g. "06:29" gives 6 and 29, with remainSecond -9999. Non-numeric
                    // parts throw NumberFormatException, which the JSONException catch does not
                    // handle, so it reaches the caller.
                    if (arriveTime.contains(":")) {
                        arriveItem = ArriveItem()
                        arriveItem.state = 2
                        arriveItem.remainMin = arriveTime.split(":")[0].toInt()
                        arriveItem.remainStop = arriveTime.split(":")[1].substringBefore("(").toInt()
                        arriveItem.remainSecond = -9999
                    } else if (arriveTime == "-") { // 실시간 없는 경우
                        arriveItem = ArriveItem()
                        arriveItem.state = 4
                    }

                    // Any other text leaves arriveItem null, so the route is still listed but with
                    // no arrival entries.
                    if (arriveItem != null) {
                        routeItem.arriveInfo.add(arriveItem)
                    }

                    itemList.add(routeItem)
                }
            }
        } catch (e: JSONException) {
        }

        // Items parsed before a JSONException are still returned.
        resultItem.busRouteItem.addAll(itemList)
        return resultItem
    }

    /**
     * Updates the passed favorites in place by appending ArriveItems to matching routes, and
     * returns the same object. All entries are queried through the stop id of the first favorite,
     * so the list must not be empty.
     */
    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
        super.getDepthRefreshList(item)

        val postData = String.format(
            "stationId2=%s",
            item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId
        )

        val ret = Common.http(
            stopUrl,
            false,
            postData,
            "utf-8"
        ) ?: return item

        var isArriveInfoExist = false
        try {
            val root = JSONObject(ret)

            // 실시간 정보
            val jsonArr = root.optJSONArray("all")
            jsonArr
                ?.let {
                    for (i in 0 until jsonArr.length()) {
                        val obj = jsonArr.optJSONObject(i)
                        val busRouteApiId = obj.optString("routeId")
                        // Live entries are matched to favorites by routeId, and routes that are
                        // not saved are skipped.
                        val busRouteItemPair = item.favoriteAndHistoryItems.find {
                            it.busRouteItem.busRouteApiId == busRouteApiId
                        } ?: continue

                        var remainStop = -1
                        var remainMin = -1

                        // stopSeq 역순으로 remainStop 계산
                        try {
                            // getInt throws JSONException on a missing or non-numeric field; the
                            // inner catch absorbs it and leaves both values at -1, and the entry
                            // is then dropped by the next check unless remainStop was already
                            // positive.
                            remainStop =
                                obj.getInt("stopSeq") - obj.getInt("bus1StopSeq")
                            remainMin = obj.getInt("time1ToArrival") / 60
                        } catch (ignore: Exception) {
                        }
                        if (remainStop <= 0 && remainMin <= 0) continue

                        // Set once any live arrival is added, and this decides whether schedule
                        // data is read at all.
                        isArriveInfoExist = true

                        var arriveItem = ArriveItem()
                        if (remainMin <= 2) {
                            arriveItem.state = 0
                            arriveItem.remainMin = 0
                            arriveItem.remainStop = 0
                            arriveItem.remainSecond = 0
                        } else {
                            arriveItem.state = 1
                            arriveItem.remainMin = remainMin
                            arriveItem.remainStop = remainStop
                            arriveItem.remainSecond = -1
                        }
                        busRouteItemPair.busRouteItem.arriveInfo.add(arriveItem)
                    }
                }

            // Any live result for one favorite skips schedule info for all of them, including
            // favorites that got no live match.
            if (isArriveInfoExist) {
                return item
            }

            // 막차 정보
            val scheduleListArr = root.optJSONArray("scheduleList") ?: return item
            for (i in 0 until scheduleListArr.length()) {
                val obj = scheduleListArr.optJSONObject(i)
                val busRouteApiId = obj.optString("routeId")
                val busRouteItemPair = item.favoriteAndHistoryItems.find {
                    it.busRouteItem.busRouteApiId == busRouteApiId
                } ?: continue

                val nextSchedule = obj.optString("nextSchedule") // ex) 06:29\n(C-1)
                val arriveTime = nextSchedule.substringBefore("\n").trim()
                if (TextUtils.isEmpty(arriveTime)) continue

                // Unlike getLineList, an ArriveItem is appended even when the text has neither ":"
                // nor "-", carrying its default fields.
                val arriveItem = ArriveItem()
                if (arriveTime.contains(":")) {
                    arriveItem.state = 2
                    arriveItem.remainMin = arriveTime.split(":")[0].toInt()
                    arriveItem.remainStop =
                        arriveTime.split(":")[1].substringBefore("(").toInt()
                    arriveItem.remainSecond = -9999
                } else if (arriveTime == "-") { // 실시간 없는 경우
                    arriveItem.state = 4
                }

                busRouteItemPair.busRouteItem.arriveInfo.add(arriveItem)
            }
        } catch (e: JSONException) {
        }
        return item
    }

    /**
     * Marks the route's stops that currently have a bus and fills their plate and low-floor flag;
     * depthIndex is reset to 0 first.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        item.depthIndex = 0
        // Bus positions come from the web socket provider, waiting at most 10 seconds
        val response: ResponseGangneungStops? = withTimeoutOrNull(10000L) {
            busLocationProvider.getBusLocation(item.routeApiId)
        }
        // A timeout or empty reply leaves every stop unchanged.
        response?.list?.let { busList ->
            for (bus in busList) {
                // Buses at stops not on this route are ignored; several buses at one stop
                // overwrite each other, so the last one wins.
                val stopItem = item.busStopItem.find { bus.stopId == it.apiId } ?: continue
                stopItem.isExist = true
                val busNo = bus.busNo ?: ""
                // Inserts a space after the first five characters of the plate, e.g. "강원72자1309"
                // becomes "강원72자 1309".
                stopItem.plainNum = if (busNo.length >= 5) {
                    busNo.substring(0, 5) + " " + busNo.substring(5)
                } else {
                    busNo
                }
                // The lookup uses the plate without the added space, so it must match
                // LOW_BUS_NO_LIST exactly.
                stopItem.isLowType = LOW_BUS_NO_LIST.contains(busNo)
            }
        }
        return item
    }

    /**
     * Same request as getLineList but returns only the ArriveItems of the one route in item; the
     * BusRouteItem built for each entry is not returned.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
        val resultItem = DepthAlarmItem()
        val itemList = ArrayList<ArriveItem>()
        val postData = String.format("stationId2=%s", item.busStopApiId)
        val retString = Common.http(stopUrl, false, postData, "utf-8") ?: return resultItem

        val root: JSONObject
        try {
            root = JSONObject(retString)

            // 실시간 정보
            val jsonArr = root.optJSONArray("all")
            if (null != jsonArr) {
                for (i in 0 until jsonArr.length()) {
                    val obj = jsonArr.optJSONObject(i)
                    val busRouteApiId = obj.optString("routeId")
                    val busRouteName = obj.optString("routeName")
                    var remainStop = -1
                    var remainMin = -1

                    // stopSeq 역순으로 remainStop 계산
                    try {
                        remainStop = obj.optInt("stopSeq") - obj.optInt("bus1StopSeq")
                        val sec = obj.optString("time1ToArrival")
                        remainMin = sec.toInt() / 60
                    } catch (ignore: Exception) {
                    }
                    // The route filter runs after parsing, so the same minute and stop rules apply
                    // as in getLineList.
                    if (item.busRouteApiId != busRouteApiId) continue
                    if (remainStop <= 0 && remainMin <= 0) continue

                    var routeItem: BusRouteItem
                    var arriveItem: ArriveItem
                    routeItem = BusRouteItem()
                    routeItem.busRouteName = busRouteName
                    routeItem.busRouteApiId = busRouteApiId
                    routeItem.localInfoId = city._cityId.toString()
                    arriveItem = ArriveItem()
                    if (remainMin <= 2) {
                        arriveItem.state = 0
                        arriveItem.remainMin = 0
                        arriveItem.remainStop = 0
                        arriveItem.remainSecond = 0
                    } else {
                        arriveItem.state = 1
                        arriveItem.remainMin = remainMin
                        arriveItem.remainStop = remainStop
                        arriveItem.remainSecond = -1
                    }
                    routeItem.arriveInfo.add(arriveItem)
                    itemList.add(arriveItem)
                }
            }
        } catch (e: JSONException) {
        }

        resultItem.busAlarmItem.addAll(itemList)
        return resultItem
    }

    /**
     * Sends the route id to routePathUrl and turns the "draw" array into path points.
     */
    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?
    ): DepthRoutePathItem {
        val resultItem = DepthRoutePathItem()
        val routeParam = "routeId=" + busRouteItem.busRouteApiId
        val urlStr = Common.http(routePathUrl, routeParam, false)
        val routePath = BusRoutePath()
        // If the "draw" array cannot be read, the result is returned without a routePath.
        val jsonArr = JsonArrayParser.parseJsonArray(urlStr, "draw") ?: return resultItem
        for (i in 0 until jsonArr.length()) {
            val stopInfo = jsonArr.optJSONObject(i)
            // vertexY is latitude and vertexX longitude; optDouble gives NaN when a field is
            // missing.
            val lat = stopInfo.optDouble("vertexY")
            val lng = stopInfo.optDouble("vertexX")
            // Points whose upDown is "1" are added as up-line, and every other value as down-line.
            val isUpLine = stopInfo.optString("upDown") == "1"
            val gp = DoppelLatLng(lat, lng)
            routePath.add(gp, isUpLine)
        }
        resultItem.routePath = routePath
        return resultItem
    }

    companion object {
        /**
         * Web socket endpoint passed to GangneungBusLocationProvider together with the lowercase
         * city name.
         */
        private const val BUS_LOCATION_WEB_SOCKET_URL = "wss://www.busrang.com/ws/gangwon"
        /**
         * Plate numbers compared exactly against a bus's raw busNo to set isLowType in
         * getDepthStopList.
         */
        private val LOW_BUS_NO_LIST = listOf(
            "강원72자1309",
            "강원72자1377",
            "강원72자1365",
            "강원72자1371",
            "강원72자1424",
            "강원72자1425",
            "강원72자1308",
            "강원72자1336",
            "강원72자1399",
            "강원72자1426",
            "강원72자1427",
            "강원72자1303",
            "강원72자1324",
            "강원72자1343",
            "강원72자1339",
            "강원72자1302",
            "강원72자1320",
            "강원72자1322",
            "강원72자1397",
            "강원72자1398",
            "강원72자1306",
            "강원72자1305",
            "강원72자1312",
            "강원72자1342",
            "강원72자1354",
            "강원72자1367",
            "강원72자1415",
            "강원72자1345",
            "강원72자1346",
            "강원72자1347",
            "강원72자1348",
            "강원72자1353",
            "강원72자1319",
            "강원72자1330",
            "강원72자1334",
            "강원72자1388",
            "강원72자1352",
            "강원72자1340",
            "강원72자1341",
            "강원72자1344",
            "강원72자1364",
            "강원72자1413",
            "강원72자1301",
            "강원72자1360",
            "강원72자1369",
            "강원72자1383",
            "강원72자1408",
            "강원72자1409",
            "강원72자1418",
            "강원72자1210",
            "강원72자1212",
            "강원72자1217",
            "강원72자1253",
            "강원72자1256",
            "강원72자1287",
            "강원72자1295",
            "강원73자7201",
            "강원73자7202",
            "강원73자7203",
            "강원73자7204",
            "강원73자7205",
            "강원73자7206",
            "강원73자7207",
            "강원73자7208",
            "강원73자7209",
            "강원73자7210"
        )
    }
}
