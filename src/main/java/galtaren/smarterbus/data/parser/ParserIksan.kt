/*
 * Reads the Iksan bus server's REST responses for a TagoBackupParser subclass, covering vehicle
 * positions, arrivals at a stop and route geometry. getDepthStopList reads a route's vehicles and
 * marks stops by station order. getLineListInternal groups a stop's predicted arrivals into one
 * BusRouteItem per routeId and sorts them with ParserUtil. getRoutePath reads the first feature's
 * first coordinate array into a path. A failed request or parse makes getLineListInternal return
 * null, while the other two return their item with whatever was filled in.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.talrevia.mapsdk.JsonArrayParser
import com.talrevia.mapsdk.AppendAndFormat
import com.talrevia.mapsdk.NumberParseUtils
import galtaren.smarterbus.core.Common

import org.json.JSONArray
import org.json.JSONObject

import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams
import galtaren.smarterbus.data.utils.ParserUtil

class ParserIksan(db: SQLiteDatabase, cityEnName: String, cityId: String) : TagoBackupParser(db, cityEnName, cityId) {
    /**
     * Each vehicle's stationOrd selects the stop at index stationOrd + 1 in item.busStopItem, so
     * stationOrd 3 marks busStopItem[4]. getOrNull ignores indices outside the list.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val result = AppendAndFormat.appendAndFormat(StringBuilder("entity.routeId="), item.routeApiId, LINE_URL, false, "utf-8")

        if (result != null) {
            try {
                val json = JSONArray(result)
                val len = json.length()

                for (i in 0 until len) {
                    val obj = json[i] as JSONObject
                    val pos = obj.getInt("stationOrd")
                    var T12DRIVER_NO = obj.getString("plateNo")
                    // Spaces the plate after its fifth character, turning "12345678" into "12345
                    // 678". Any exception in the loop ends it, and stops marked before that keep
                    // their marks.
                    T12DRIVER_NO = T12DRIVER_NO.substring(0, 5) + " " + T12DRIVER_NO.substring(5)

                    item.busStopItem.getOrNull(pos + 1)?.apply {
                        plainNum = T12DRIVER_NO
                        isExist = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // depthIndex is reset to 0 whether or not the request succeeded.
        item.depthIndex = 0
        return item
    }

    /**
     * Returns null when the request gives no body or any entry throws while parsing, so no partial
     * list is ever returned. Otherwise it returns the grouped lines after ParserUtil's sort.
     */
    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val resultItems = ArrayList<BusRouteItem>()

        val result = (Common.http(STOP_URL, false, "entity.stationId=" + busStopParams.apiId, "utf-8")
                ?: return null)

        try {
            val itemMap = HashMap<String, BusRouteItem>()

            val json = JSONArray(result)
            val len = json.length()

            for (i in 0 until len) {
                val obj = json.optJSONObject(i)
                val lineNo = obj.optString("routeName")
                val lineId = obj.optString("routeId")
                var remainStop = NumberParseUtils.parseIntOrZero(obj.optString("leftStationCount"))
                var remainMin = NumberParseUtils.parseIntOrZero(obj.optString("predictMinute"))

                // An entry is skipped only when both counts are -1. Otherwise each count is raised
                // to at least 1: leftStationCount 0 with predictMinute 5 becomes 1 stop and 5
                // minutes with state 1, and 0 with 0 becomes 1 and 1 with state 0.
                if (remainStop != -1 || remainMin != -1) {
                    remainStop = Math.max(1, remainStop)
                    remainMin = Math.max(1, remainMin)

                    // 기존에 만들어져 있으면 그 아이템 추출, 아니면 새로 하나 만듦
                    // 이렇게 하면 해당 정류장, 해당 노선은 무조건 하나만 만들어 짐
                    var busRouteItem = itemMap[lineId]

                    if (busRouteItem == null) {
                        busRouteItem = BusRouteItem()
                        busRouteItem.busRouteName = lineNo
                        busRouteItem.busRouteApiId = lineId
                        busRouteItem.localInfoId = Common.CITY_IK_SAN._cityId.toString()
                    }

                    // 새로운 도착정보 생성
                    lateinit var arriveItem: ArriveItem

                    // For the one-stop, one-minute case only state 0 is set, and remainStop and
                    // remainMin are not assigned.
                    if (remainMin == 1 && remainStop == 1) {
                        arriveItem = ArriveItem()
                        arriveItem.state = 0

                    } else {
                        arriveItem = ArriveItem()
                        arriveItem.state = 1
                        arriveItem.remainStop = remainStop
                        arriveItem.remainMin = remainMin
                    }
                    // 도착정보 추가
                    busRouteItem.arriveInfo.add(arriveItem)

                    // 결과물 모음에 노선정보 추가
                    if (!itemMap.containsKey(lineId)) resultItems.add(busRouteItem)
                    // The map keeps one item per lineId, and resultItems gets each item only once,
                    // however many arrivals the line has.
                    itemMap.put(lineId, busRouteItem)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        with(ParserUtil) { resultItems.sortArriveItems() }
        return resultItems
    }

    /**
     * A null response returns the item with no routePath. If any level of
     * features[0].geometry.coordinates[0] is missing, an empty BusRoutePath is assigned instead.
     */
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem {
        val depthRoutePathItem = DepthRoutePathItem()
        val result = (Common.http(ROUTE_PATH_URL, false, String.format("entity.routeId=%s", busRouteItem.busRouteApiId), "utf-8")
                ?: return depthRoutePathItem)

        val busPath = BusRoutePath()

        val jsonArrayCoor = JsonArrayParser.parseJsonArray(result, "features")?.optJSONObject(0)?.optJSONObject("geometry")?.optJSONArray("coordinates")?.optJSONArray(0)
        if (jsonArrayCoor != null) {
            val len = jsonArrayCoor.length()

            for (i in 0 until len) {
                val jsonArray = jsonArrayCoor.optJSONArray(i)
                // Each point is a [longitude, latitude] pair, so index 1 is read as latitude and
                // index 0 as longitude.
                val lat = jsonArray.optDouble(1)
                val lng = jsonArray.optDouble(0)
                val latLng = com.belmeto.android.common.map.entity.DoppelLatLng(lat, lng)
                busPath.add(latLng, false)
            }
        }

        depthRoutePathItem.routePath = busPath
        return depthRoutePathItem
    }

    companion object {
        private val LINE_URL = "https://bis.iksan.go.kr/rest/api/v1/rbs/route/busonroute/redis"
        private val STOP_URL = "https://bis.iksan.go.kr/rest/api/v1/rbs/predict/arrival/redis"
        private val ROUTE_PATH_URL = "https://bis.iksan.go.kr/rest/api/v1/rbs/route/route-vertex/geodata"
    }
}
