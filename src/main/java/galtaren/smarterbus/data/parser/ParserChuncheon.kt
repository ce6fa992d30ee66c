/*
 * Reads a city transit service's JSON and converts it into the app's bus items. Live bus positions
 * are marked onto a route's existing stop list. Arrival predictions at one stop become route
 * items. Route geometry becomes a path split by direction. When the bus-position request returns
 * null, the work passes to getTagoParser(); the arrival lookup returns null instead. The first two
 * requests decode euc-kr with a 2000 timeout, and the path request uses UTF-8 with 10000.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common
import org.json.JSONArray
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

class ParserChuncheon(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String,
) : TagoBackupParser(db, cityEnName, cityId) {
    /**
     * Each bus in the response is placed on the stop at its stationOrder. The passed item is
     * changed in place and returned with depthIndex reset to 0.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        val apiResult =
            Common.https(
                LINE_URL.format(item.routeApiId),
                false,
                "",
                "euc-kr",
                2000,
                false,
            ) ?: return getTagoParser().getDepthStopList(item)

        val array = JSONArray(apiResult)

        for (index in 0..<array.length()) {
            val obj = array.optJSONObject(index)
            val stationOrder = obj.optInt("stationOrder")
            // stationOrder is used directly as the index into busStopItem. getOrNull skips buses
            // whose order falls outside the list instead of throwing.
            val stopItem = item.busStopItem.getOrNull(stationOrder) ?: continue
            stopItem.isExist = true
            stopItem.isLowType = obj.optString("lowPlateTypeCode") == "1"
            // Plate number: the last four characters of the vehicle id
            val entityId = obj.optString("entityId")!!
            // For example, "AB123456" has lastIndex 7, so substring(4) gives "3456".
            stopItem.plainNum = entityId.substring(entityId.lastIndex - 3)
        }

        return item.apply { depthIndex = 0 }
    }

    /**
     * One BusRouteItem is created per response element, not per route. A route with two
     * approaching buses therefore yields two items, told apart by routeOrder.
     */
    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val apiResult =
            Common.https(
                STOP_URL.format(busStopParams.apiId),
                false,
                "",
                "euc-kr",
                2000,
                false,
            ) ?: return null
        val array = JSONArray(apiResult)
        val orderList = mutableListOf<Pair<BusRouteItem, Int>>()

        for (i in 0..<array.length()) {
            val obj = array.optJSONObject(i)

            val item =
                BusRouteItem().apply {
                    localInfoId = Common.CITY_CHUN_CHEON._cityId.toString()
                    busRouteApiId = obj.optString("entityId")
                    busRouteName = obj.optString("routeName")
                }

            val stationOrder = obj.optInt("stationOrder")
            val remainMin = obj.optInt("predictMinute")
            val remainStation = obj.optInt("leftStationCount")

            // Arrival info is added only when both counts are positive. Otherwise the item keeps
            // an empty arriveInfo list.
            if (remainMin > 0 && remainStation > 0) {
                item.arriveInfo.add(
                    ArriveItem().apply {
                        this.remainMin = remainMin
                        this.remainStop = remainStation
                        state = 1
                    },
                )
            }

            orderList.add(Pair(item, stationOrder))
        }

        // Set routeOrder and collect result
        val result = mutableListOf<BusRouteItem>()
        for ((item, order) in orderList) {
            // routeOrder ranks this entry among entries with the same route id, sorted by
            // stationOrder. For example, orders 12 and 5 sort to [5, 12], so the 5 entry gets 0
            // and the 12 entry gets 1. Entries with equal orders share the first matching index.
            item.routeOrder =
                orderList
                    .filter { it.first.busRouteApiId == item.busRouteApiId }
                    .sortedBy { it.second }
                    .indexOfFirst { order == it.second }
                    .coerceAtLeast(0)

            result.add(item)
        }

        return result
    }

    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?,
    ): DepthRoutePathItem? {
        val returnValue = DepthRoutePathItem()

        // The current time in the "_" parameter makes every request URL distinct.
        val apiResult =
            Common.jsonHttp(
                ROUTE_PATH_URL,
                "entity.entityId=${busRouteItem.busRouteApiId}&_=${System.currentTimeMillis()}",
                false,
                10000,
                "UTF-8",
            )

        val busRoutePath = BusRoutePath()
        // If no "features" array is parsed, an empty DepthRoutePathItem is returned rather than
        // null.
        val array = JsonArrayParser.parseJsonArray(apiResult, "features") ?: return returnValue

        for (index in 0..<array.length()) {
            val obj = array.optJSONObject(index)
            // A missing direction defaults to "1". Only "2" sets the second-direction flag when
            // points are added.
            val direction = obj.optJSONObject("properties")?.optString("direction") ?: "1"
            val geometry = obj.optJSONObject("geometry")

            // Only the first line of coordinates in each geometry is read, and features without
            // one are skipped.
            val coord =
                geometry
                    ?.optJSONArray("coordinates")
                    ?.optJSONArray(0) ?: continue

            for (subIndex in 0..<coord.length()) {
                val coordArray = coord.optJSONArray(subIndex)
                // Each point is stored longitude first, then latitude, so index 1 is latitude and
                // index 0 is longitude.
                val lat = coordArray.optDouble(1)
                val lng = coordArray.optDouble(0)
                busRoutePath.add(DoppelLatLng(lat, lng), direction == "2")
            }
        }

        returnValue.routePath = busRoutePath
        return returnValue
    }

    companion object {
        private const val STOP_URL =
            "https://ccbus.chuncheon.go.kr/rest/api/v1/rbs/predict/arrival?entity.stationId=%s"
        private const val LINE_URL =
            "https://ccbus.chuncheon.go.kr/rest/api/v1/rbs/operation/route/%s/buses"
        private const val ROUTE_PATH_URL =
            "https://ccbus.chuncheon.go.kr/rest/api/v1/rbs/route/section/link/all"
    }
}
