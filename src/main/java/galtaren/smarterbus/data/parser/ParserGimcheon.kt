/*
 * Fetches Gimcheon route paths, live bus positions and stop arrivals from the city's web service.
 * Each request sends a JSON body naming a service and method to the single URL, and reads the
 * "rows" array of the reply. When the bus-position request returns nothing or has no rows, the
 * work is handed to the Tago parser supplied by TagoBackupParser. The line list returns null
 * instead of an empty list when nothing can be read.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common
import org.json.JSONObject
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

/**
 * Gimcheon-specific bus API implementation.
 */
class ParserGimcheon(db: SQLiteDatabase, cityEnName: String, cityId: String) : TagoBackupParser(db, cityEnName, cityId) {
    /**
     * Route points are taken in row order from each row's LATITUDE and LONGITUDE. Without a rows
     * array, the returned item has no path set.
     */
    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?,
    ): DepthRoutePathItem {
        val depthRouteItem = DepthRoutePathItem()
        val requestJson = StringBuilder()
            .append("{\"serviceName\":\"mapDetailBusiness\",")
            .append("\"methodName\":\"getList\",")
            .append("\"link\":\"\",")
            .append("\"routeId\":\"").append(busRouteItem.busRouteApiId).append("\"}")
        val jsonData = Common.jsonHttp(
            URL,
            requestJson.toString(),
            true,
            10000,
            "UTF-8"
        )

        val routePath = BusRoutePath()
        JsonArrayParser.parseJsonArray(jsonData, "rows")?.let { jsonArray ->
            for (index in 0 until jsonArray.length()) {
                val row = jsonArray.optJSONObject(index)
                // optDouble yields NaN for a missing coordinate, and that point is still added.
                val latitude = row.optDouble("LATITUDE")
                val longitude = row.optDouble("LONGITUDE")
                routePath.add(DoppelLatLng(latitude, longitude), false)
            }
            depthRouteItem.routePath = routePath
        }
        return depthRouteItem
    }

    override suspend fun getDepthStopList(depthStopItem: DepthStopItem): DepthStopItem {
        val jsonObject = JSONObject().apply {
            put("routeId", depthStopItem.routeApiId)
            put("methodName", "getBusPositionList")
            put("serviceName", "mapBusiness")
            put("routeNm", "")
        }
        // A null reply hands the whole call to the Tago parser.
        var jsonData = Common.jsonHttp(URL, jsonObject.toString(), true, 2000, "utf-8")
        if (jsonData == null)
            return getTagoParser().getDepthStopList(depthStopItem)

        val jsonArray = JsonArrayParser.parseJsonArray(jsonData, "rows")
            ?: return getTagoParser().getDepthStopList(depthStopItem)

        for (index in 0 until jsonArray.length()) {
            val row = jsonArray.optJSONObject(index)
            // Each bus is marked on the stop whose apiId equals END_LOCATION_ID. Rows with no
            // matching stop are ignored.
            val locationId = row.optString("END_LOCATION_ID")
            val plateNo     = row.optString("PLATE_NO")
            val matchedItem = depthStopItem.busStopItem.find { item -> item.apiId == locationId }
            matchedItem?.apply {
                isExist = true
                isLowType = row.optString("LOW_PLATE") == "Y"
                // The last four characters are kept: "ABCD1234" has lastIndex 7, so substring(4)
                // gives "1234".
                plainNum = plateNo.substring(plateNo.lastIndex - 3)
            }
        }

        // This reset happens only on this path. The Tago fallback returns its own result.
        depthStopItem.depthIndex = 0

        return depthStopItem
    }

    /**
     * Returns null when the request fails, when the reply has no rows array, or when it has only
     * one row.
     */
    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        var lineList: MutableList<BusRouteItem>? = null
        var jsonData = ""
        val jsonRequest = JSONObject().apply {
            put("stationId", busStopParams.apiId)
            put("methodName", "clickBusList")
            put("serviceName", "mapBusiness")
            put("routeId", "")
        }
        jsonData = Common.jsonHttp(URL, jsonRequest.toString(), true, 2000, "utf-8") ?: return null

        JsonArrayParser.parseJsonArray(jsonData, "rows")?.let { jsonArray ->
            if (jsonArray.length() == 1)
                return null
            lineList = mutableListOf()
            // the first row is skipped
            for (index in 1 until jsonArray.length()) {
                var item = jsonArray.optJSONObject(index)
                BusRouteItem().let { busRouteItem ->
                    busRouteItem.localInfoId     = Common.CITY_GIM_CHEON._cityId.toString()
                    busRouteItem.busRouteName    = item.optString("ROUTE_NAME")
                    busRouteItem.busRouteApiId   = item.optString("ROUTE_ID")
                    // A station value of 1 means the bus is arriving, so state is 0 with unknown
                    // counts. Any other value gives state 1, remainStop set to that value, and
                    // minutes taken from PREDICT_TIME_ plus the two-digit value. For station 3 and
                    // PREDICT_TIME_03 = 250, remainMin is 250 / 60 = 4. A missing time field gives
                    // -1 / 60, which is 0.
                    item.optInt("station", -1).let {
                        when (it) {
                            1 -> {
                                busRouteItem.arriveInfo.add(
                                    ArriveItem().apply {
                                        state = 0
                                        remainStop = -1
                                        remainMin = -1
                                    }
                                )
                                lineList!!.add(busRouteItem)
                            }
                            else -> {
                                busRouteItem.arriveInfo.add(
                                    ArriveItem().apply {
                                        state = 1
                                        remainStop = it
                                        val seconds = String.format("%02d", it)
                                        remainMin = item.optInt("PREDICT_TIME_$seconds", -1) / 60
                                    }
                                )
                                lineList!!.add(busRouteItem)
                            }
                        }
                    }

                }
            }
        }
        return lineList
    }
    companion object {
        private const val URL = "http://bus.gimcheon.go.kr/mpng/getList"
    }
}
