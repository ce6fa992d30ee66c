/*
 * Reads this city's bus web service for bus positions along a route, the routes at a stop and
 * route path points. Anything it does not override is inherited from TagoBackupParser. When the
 * position request returns nothing, it falls back to the parser from getTagoParser().
 * getLineListInternal returns null only when the request itself gives no response; parse errors
 * produce a partial or empty list instead.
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

internal class ParserCheonan(db: SQLiteDatabase, cityEnName: String, cityId: String) : TagoBackupParser(db, cityEnName, cityId) {
    companion object {
        private const val STOP_URL = "https://its.cheonan.go.kr/bis/getArrivalScheduleList.do"
        private const val LINE_URL = "https://its.cheonan.go.kr/bis/getRealtimeBusLocList.do"
        private const val ROUTE_PATH_URL = "https://its.cheonan.go.kr/bis/getRouteVrtxList.do"
    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        // Only a null response triggers the fallback below. A parse error yields Unit from the
        // let, so the partial result is returned.
        Common.http(LINE_URL, true, "routeId=%s".format(item.routeApiId), "utf-8")?.let {
            try {
                JSONObject(it).getJSONArray("resultList").run {
                    (0 until length()).map { get(it) as JSONObject }.forEachIndexed { index, obj ->
                        obj.optString("NODE_ID")
                        val isLowFloor = obj.optString("LOW_FLAG") == "1"
                        // Rows without a plate are skipped. A plate is split after its fifth
                        // character, and a plate shorter than five characters throws into the
                        // catch, stopping the loop.
                        val plainNum = obj.optString("PLATE_NO").ifEmpty { return@forEachIndexed }.let {
                            "${it.substring(0, 5)} ${it.substring(5, it.length)}"
                        }
                        // Row index maps directly to stop position, so the response must list the
                        // stops in the same order as busStopItem. An extra row throws
                        // IndexOutOfBounds and ends the marking.
                        item.busStopItem[index].apply {
                            isExist = true
                            this.plainNum = plainNum
                            this.isLowType = isLowFloor
                        }
                    }
                }
            } catch (e: Exception) {

            }
        } ?: let {
            // Returns the fallback result as it stands; depthIndex is not reset on this path.
            return getTagoParser().getDepthStopList(item)
        }
        item.depthIndex = 0
        return item
    }

    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val total = ArrayList<BusRouteItem>()
        // Each row becomes its own BusRouteItem with no removal of duplicates, so a route appears
        // once per row returned.
        Common.http(STOP_URL, true, "stopId=${busStopParams.apiId}", "utf-8")?.let {
            try {
                JSONObject(it).getJSONArray("resultList").run {
                    (0 until length()).map { get(it) as JSONObject }.forEach {
                        val lineName = it.optString("ROUTE_NAME")
                        val line = it.optString("ROUTE_ID")
                        val dataType = it.optString("PROVIDE_TYPE")
                        var rStop = ""      //도착까지남은 정류장 수
                        var rTime = ""      //도착까지 남은시간 (분)
                        var plainNum = ""   //차량번호

                        try {
                            rStop = it.optString("RSTOP")
                            rTime = it.optString("RTIME")
                            plainNum = it.optString("PLATE_NO")
                        } catch (e: Exception) {

                        }

                        BusRouteItem().apply {
                            busRouteName = lineName
                            busRouteApiId = line
                            localInfoId = Common.CITY_CHEONN_AN._cityId.toString()
                            // Only rows with PROVIDE_TYPE "3" get an ArriveItem. Other routes are
                            // listed with empty arrival info.
                            if (dataType == "3") {
                                arriveInfo.add(
                                    ArriveItem().apply {
                                        this.plainNum = plainNum
                                        // An RTIME of "0" means arriving. Otherwise an empty or
                                        // non-numeric RTIME or RSTOP gives state 5 (no
                                        // information), and the route is still listed.
                                        if (rTime == "0") {
                                            state = 0
                                        } else if (rTime.toIntOrNull() != null && rStop.toIntOrNull() != null) {
                                            remainMin = rTime.toInt()
                                            remainStop = rStop.toInt()
                                            state = 1
                                        } else {
                                            state = 5
                                        }
                                    }
                                )
                            }
                            total.add(this)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        } ?: return null
        // Rows parsed before an exception are still returned, and the list is empty if
        // "resultList" is missing.
        return total
    }

    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?
    ): DepthRoutePathItem {

        val depthRoutePathItem = DepthRoutePathItem()
        // Unlike the other city's path, there is no minimum point count: any non-null array, even
        // an empty one, sets routePath.
        val response = JsonArrayParser.parseJsonArray(
            Common.http(ROUTE_PATH_URL, "routeId=${busRouteItem.busRouteApiId}", true),
            "resultList"
        ) ?: return depthRoutePathItem

        depthRoutePathItem.routePath = BusRoutePath().apply {
            for (i in 0 until response.length()) {
                val obj = response.optJSONObject(i)
                // LAT is passed as the first coordinate and LNG as the second. optDouble gives NaN
                // for a missing field, and that point is still added.
                add(
                    DoppelLatLng(
                        obj.optDouble("LAT"),
                        obj.optDouble("LNG")
                    ), false
                )
            }
        }

        return depthRoutePathItem
    }
}
