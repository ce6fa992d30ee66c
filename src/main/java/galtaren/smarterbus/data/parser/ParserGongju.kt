/*
 * Reads Gongju bus data from three JSON endpoints and maps it into the app's route, stop and path
 * items. getLineListInternal turns a stop's arrival rows into one BusRouteItem per route, merging
 * repeated routes through getRouteItem. getDepthStopList marks which stops of a route currently
 * hold a vehicle, and getRoutePath collects the route's vertices into a BusRoutePath. Each
 * response is read as an object whose data.result is an array. The first two methods swallow parse
 * failures, while getRoutePath lets a body that is not JSON throw.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AppendAndFormat
import galtaren.smarterbus.core.Common

import org.json.JSONException
import org.json.JSONObject

import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

@SuppressLint("Range")
class ParserGongju(db: SQLiteDatabase, cityEnName: String, cityId: String) : TagoBackupParser(db, cityEnName, cityId) {

    /**
     * Each URL serves one method: STOP_URL gives the arrival list for a stop, LINE_URL the vehicle
     * positions on a route, and ROUTE_PATH_URL the route's drawn path.
     */
    companion object {
        private const val LINE_URL = "https://its.gongju.go.kr/bus-info/bus-location-list"
        private const val STOP_URL = "https://its.gongju.go.kr/bus-info/bus-stop-route-list"
        private const val ROUTE_PATH_URL = "https://its.gongju.go.kr/bus-info/bus-route-vrtx-list"
    }

    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val lineItems = ArrayList<BusRouteItem>()

        // The stop is sent by its apiId in the request body.
        val bodyParam = "stopId=${busStopParams.apiId}"
        val responseHtml = Common.http(STOP_URL, false, bodyParam, "utf-8")

        try {
            val jsonObject = JSONObject(responseHtml)
            val resultArray = jsonObject.getJSONObject("data").getJSONArray("result") ?: return null

            for (i in 0 until resultArray.length()) {
                val path = resultArray.get(i) as JSONObject

                val busApiId = path.optString("routeId")
                // A trailing "번" is stripped from the route name, so "100번" is stored as "100".
                val busRouteName = path.optString("routeName").removeSuffix("번")
                val remainStop = path.optString("rstop")
                val remainTimeStr = path.optString("provideType")

                // 같은 노선은 한 번만 목록에 넣고 도착정보만 추가한다
                val currRouteItem = getRouteItem(lineItems, busApiId) ?: BusRouteItem().apply {
                    this.busRouteName = busRouteName
                    busRouteApiId = busApiId
                    localInfoId = Common.CITY_GONG_JU._cityId.toString()
                }.also { lineItems.add(it) }

                // The arrival is chosen in this order. provideType containing "잠시" gives state 0
                // with zero minutes and stops. Otherwise, rstop containing "전" gives state 1, and
                // rstop equal to "기점" gives state 3. Any other row adds no arrival, though its
                // route is still listed.
                if (remainTimeStr.contains("잠시")) {
                    currRouteItem.arriveInfo.add(ArriveItem().apply {
                        state = 0
                        remainMin = 0
                        this.remainStop = 0
                    })
                } else {
                    if (remainStop.contains("전")) {
                        currRouteItem.arriveInfo.add(ArriveItem().apply {
                            state = 1
                            remainMin = remainTimeStr.toInt() // 도착까지 남은 시간
                            // For rstop "3전" and provideType "5", the text before "전" gives
                            // remainStop 3 and remainMin 5. A non-numeric value throws, and
                            // through the catch the whole call returns null.
                            this.remainStop = remainStop.split("전").get(0).toInt() // 남은 정류장수
                        })
                    } else if (remainStop == "기점") {
                        if (remainTimeStr != "정보없음") {
                            // 기점에서는 provideType 값이 ':'로 나뉜 두 숫자로 온다
                            if(remainTimeStr.split(":").size > 1) {
                                currRouteItem.arriveInfo.add(ArriveItem().apply {
                                    state = 3
                                    // For "10:2", the first part 10 becomes remainMin and the
                                    // second part 2 becomes remainStop; "정보없음" or a value without
                                    // ':' adds nothing.
                                    remainMin = remainTimeStr.split(":").get(0).toInt()
                                    this.remainStop = remainTimeStr.split(":").get(1).toInt()
                                    remainSecond = -9999
                                })
                            }
                        }
                    }
                }
            }

            return lineItems

        } catch (e: Exception) {
            // 응답을 해석하지 못하면 null을 돌려준다
        }

        // Reached only after an exception, so a failed parse yields null while a stop with no rows
        // yields an empty list.
        return null
    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val requestUrl = LINE_URL
        // The route is requested by its routeApiId, and each result row names a vehicle and the
        // stop it is at.
        val responseHtml = AppendAndFormat.appendAndFormat(StringBuilder("routeId="), item.routeApiId, requestUrl, false, "utf-8")

        try {
            val jsonObject = JSONObject(responseHtml)
            val resultArray = jsonObject.getJSONObject("data").getJSONArray("result")

            for (i in 0 until resultArray.length()) {
                val path = resultArray.get(i) as JSONObject

                val busPlateNo = path.getString("plateNo")
                // The plate is split after its fifth character and rejoined with a space, so
                // "ABCDE1234" becomes "ABCDE 1234". A plate shorter than five characters throws
                // and ends the loop through the catch, but stops marked earlier keep their marks.
                val busPlateNoDecompose1 = busPlateNo.substring(0, 5)
                val busPlateNoDecompose2 = busPlateNo.substring(5, busPlateNo.length)
                val plateNo = busPlateNoDecompose1 + " " + busPlateNoDecompose2

                val stopId = path.getString("stopId")
                val lowFlag = path.getString("lowFlag")

                // Vehicles are matched to stops by apiId. A vehicle whose stop is not in the list
                // is ignored, and when two vehicles share a stop, the later row's plate remains.
                val stopItem = item.busStopItem.find { it.apiId == stopId }
                stopItem?.apply {
                    isExist = true
                    this.plainNum = plateNo
                    isLowType = (lowFlag == "1")
                }
            }

        } catch (e: Exception) {
            // 응답을 해석하지 못해도 받은 항목을 그대로 돌려준다
        }

        // depthIndex is reset to 0 whether or not parsing succeeded.
        item.depthIndex = 0

        return item
    }

    /**
     * The JSONObject constructor throws JSONException on a body that is not JSON. A missing data
     * object or result array instead returns a DepthRoutePathItem whose routePath is not assigned
     * here.
     */
    @Throws(JSONException::class)
    override suspend fun getRoutePath(busRouteItem: BusRouteItem, turnStopItem: BusStopItem?): DepthRoutePathItem? {
        val depthPath = DepthRoutePathItem()

        val busId = busRouteItem.busRouteApiId
        val url = ROUTE_PATH_URL
        val bodyParam = "routeId=${busId}"
        val responseHtml = Common.http(url, bodyParam, false)
        val routePath = BusRoutePath()

        val busJson = JSONObject(responseHtml)

        val dataObj = busJson.optJSONObject("data")
        if (dataObj != null) {
            val routeArray = dataObj.optJSONArray("result")
            if (routeArray != null) {
                for(i in 0 until routeArray.length()) {
                    val vertex = routeArray.optJSONObject(i)
                    // optDouble returns NaN when lat or lng is missing, and such a point is still
                    // added to the path.
                    val latitude = vertex.optDouble("lat")
                    val longitude = vertex.optDouble("lng")

                    routePath.add(DoppelLatLng(latitude, longitude), false)
                }

                depthPath.routePath = routePath
            }
        }

        return depthPath
    }

    /**
     * Linear search that returns the first item with the given route id, or null, so rows for a
     * route already seen reuse its item.
     */
    private fun getRouteItem(routeArrays: ArrayList<BusRouteItem>, routeId: String): BusRouteItem? {
        for(item in routeArrays) {
            if(item.busRouteApiId == routeId) {
                return item
            }
        }

        return null
    }

}
