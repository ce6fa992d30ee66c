/*
 * Fetches live bus data for one city from its ITS web server and maps the JSON replies onto the
 * app's stop, route and path items. Each method builds its own OkHttpClient with 2-second timeouts
 * and sends a multipart form POST with AJAX-style headers. Requests to LINE_URL feed both the bus
 * positions on a route's stop list and the route's drawn path. Requests to STOP_URL feed the
 * arrival list for a station, grouped by route. Stop-list failures hand off to getTagoParser(),
 * arrival failures return null, and network errors in getRoutePath reach the caller.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

/**
 * Inherits getTagoParser() from TagoBackupParser, and getDepthStopList uses it whenever the city
 * server gives nothing usable.
 */
class ParserWonju(db: SQLiteDatabase, 
    cityEnName: String, 
    cityId: String) : TagoBackupParser(db, cityEnName, cityId) {

    /**
     * Marks which stops of the route currently have a bus on them by reading the "busP" position
     * array, and mutates and returns the passed item itself.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        var result: String? = null
        
        try {
            // Any exception here, including a 2-second timeout, leaves result null, and the method
            // then takes the fallback path below.
            val client = OkHttpClient().newBuilder()
                .connectTimeout(2L, TimeUnit.SECONDS)
                .readTimeout(2L, TimeUnit.SECONDS)
                .build()
            
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("routeId", item.routeApiId)
                .build()
            
            result = client.newCall(Request.Builder()
                .url(LINE_URL)
                .method("POST", requestBody)
                .addHeader("Host", "its.wonju.go.kr")
                .addHeader("Origin", "http://its.wonju.go.kr")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .addHeader("Accept", "application/json")
                .build()).execute().body?.string()
        } catch (ignored: Exception) {
        }

        if (result == null) {
            return getTagoParser().getDepthStopList(item)
        } else {
            try {
                // A reply without "busP" returns the item unmarked and leaves depthIndex as it
                // was, instead of falling back.
                val jsonArray = JSONObject(result).optJSONArray("busP") ?: return item
                val length = jsonArray.length()
                
                for (i in 0 until length) {
                    val busPos = jsonArray.optJSONObject(i)
                    // stationOrd is used directly as a zero-based index into busStopItem, so 3
                    // marks the fourth stop. An index past the end is skipped by getOrNull, and a
                    // missing ordinal reads as 0.
                    val stationIndex = busPos.optInt("stationOrd")
                    val stopItem = item.busStopItem.getOrNull(stationIndex)
                    if (stopItem != null) {
                        stopItem.isExist = true
                        // Only the last four characters of the plate are shown
                        var plainNum = busPos.optString("plateNo")
                        if (plainNum.length > 4) {
                            // For example, a nine-character plate keeps only characters six to
                            // nine, while a plate of four or fewer characters is kept whole.
                            plainNum = plainNum.substring(plainNum.length - 4)
                        }
                        stopItem.plainNum = plainNum
                    }
                }
            } catch (ignored: Exception) {
                return getTagoParser().getDepthStopList(item)
            }
            // depthIndex is reset to 0 only after the positions were parsed without an exception.
            item.depthIndex = 0
            return item
        }
    }

    /**
     * Builds the arrival list for one station, with one BusRouteItem per routeId, in the order
     * each route first appears in the "bus" array.
     */
    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {
        val busRouteInfo = HashMap<String, BusRouteItem>()
        val busRouteList = ArrayList<BusRouteItem>()
        var result: String?

        try {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(2L, TimeUnit.SECONDS)
                .readTimeout(2L, TimeUnit.SECONDS)
                .build()
            
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("stationId", busStopParams.apiId ?: "")
                .build()
            
            result = client.newCall(Request.Builder()
                .url(STOP_URL)
                .method("POST", requestBody)
                .addHeader("Host", "its.wonju.go.kr")
                .addHeader("Origin", "http://its.wonju.go.kr")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .addHeader("Accept", "application/json")
                .build()).execute().body?.string()
        } catch (ignored: Exception) {
            result = null
        }

        // Unlike getDepthStopList, this method has no fallback, so null is the only failure signal
        // to the caller.
        if (result == null) {
            return null
        } else {
            try {
                val jsonArray = JSONObject(result).optJSONArray("bus") ?: return null
                val length = jsonArray.length()
                
                for (i in 0 until length) {
                    val busArrival = jsonArray.optJSONObject(i)
                    // The -1 default drops entries that carry no remainStation, so only buses with
                    // a stop count become arrivals.
                    val remainStation = busArrival.optInt("remainStation", -1)
                    
                    if (remainStation != -1) {
                        val routeApiId = busArrival.optString("routeId")
                        val routeName = busArrival.optString("routeNm")
                        val remainMin = busArrival.optInt("predictTm")
                        val plainNum = busArrival.optString("vhId")
                        
                        // Drop the "번" suffix and anything after it from the route name
                        val processedRouteName = if (routeName.contains("번")) {
                            routeName.split("번")[0]
                        } else {
                            routeName
                        }
                        
                        // Arrivals that share a routeId accumulate on one BusRouteItem, which is
                        // put in the map and the list when its first arrival is added.
                        var routeItem = busRouteInfo[routeApiId]
                        if (routeItem == null) {
                            routeItem = BusRouteItem()
                        }
                        
                        val arriveItem = ArriveItem().apply {
                            this.key = plainNum
                            this.remainMin = remainMin
                            this.remainStop = remainStation
                            // A bus one stop away gets state 0, and every other count gets state
                            // 1. For example, remainStation 1 gives 0, and 4 gives 1.
                            this.state = if (remainStation == 1) 0 else 1
                        }
                        
                        if (routeItem!!.arriveInfo.isEmpty()) {
                            busRouteInfo[routeApiId] = routeItem
                            busRouteList.add(routeItem)
                        }
                        
                        routeItem.arriveInfo.add(arriveItem)
                        routeItem.busRouteName = processedRouteName
                        routeItem.busRouteApiId = routeApiId
                        // Every route from this server is tagged with the Wonju city id, whatever
                        // the station.
                        routeItem.localInfoId = Common.CITY_WON_JU._cityId.toString()
                    }
                }
            } catch (ignored: Exception) {
                return null
            }
        }
        return busRouteList
    }

    /**
     * No try block surrounds the request, so connection failures and timeouts are thrown to the
     * caller instead of yielding an empty item.
     */
    @Throws(IOException::class)
    override suspend fun getRoutePath(
        busRouteItem: BusRouteItem,
        turnStopItem: BusStopItem?
    ): DepthRoutePathItem? {
        val depthRoutePathItem = DepthRoutePathItem()
        val pathBuilder = BusRoutePath()
        
        val client = OkHttpClient().newBuilder()
            .connectTimeout(2L, TimeUnit.SECONDS)
            .readTimeout(2L, TimeUnit.SECONDS)
            .build()
        
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("routeId", busRouteItem.busRouteApiId)
            .build()
        
        val response = client.newCall(Request.Builder()
            .url(LINE_URL)
            .method("POST", requestBody)
            .addHeader("Host", "its.wonju.go.kr")
            .addHeader("Origin", "http://its.wonju.go.kr")
            .addHeader("X-Requested-With", "XMLHttpRequest")
            .addHeader("Accept", "application/json")
            .build()).execute()
        
        val responseBody = response.body
        if (responseBody != null) {
            val responseString = responseBody.string()
            if (responseString != null) {
                // JsonArrayParser.parseJsonArray is asked for the "busL" array, which holds one
                // entry per line segment of the route.
                val busLineInfo = JsonArrayParser.parseJsonArray(responseString, "busL")
                if (busLineInfo != null) {
                    val length = busLineInfo.length()
                    for (i in 0 until length) {
                        val busLineJson = busLineInfo.optJSONObject(i)
                        val latLngString = busLineJson.optString("latlng")
                        // An updnDir of "1" makes every point of this segment go into the
                        // reverse-direction part of the BusRoutePath.
                        val isReverseDir = busLineJson.optString("updnDir") == "1"
                        
                        // "latlng" holds alternating latitude and longitude values
                        val latLngArray = latLngString.split(",")
                        // Points are read in pairs. For example, "37.1,127.9,37.2,128.0" adds two
                        // points, (37.1, 127.9) and (37.2, 128.0).
                        for (j in latLngArray.indices step 2) {
                            val latitude = latLngArray[j].toDouble()
                            val longitude = latLngArray[j + 1].toDouble()
                            val latLng = DoppelLatLng(latitude, longitude)
                            pathBuilder.add(latLng, isReverseDir)
                        }
                    }
                    // routePath is set only when "busL" was parsed, so otherwise the caller gets a
                    // DepthRoutePathItem without a path.
                    depthRoutePathItem.routePath = pathBuilder
                }
            }
        }
        
        return depthRoutePathItem
    }

    /**
     * STOP_URL serves station arrivals, and LINE_URL is shared by the bus-position and route-path
     * requests.
     */
    companion object {
        private const val STOP_URL = "http://its.wonju.go.kr/bus/busStaionAjax.do"
        private const val LINE_URL = "http://its.wonju.go.kr/bus/busDetail.do"
    }
}
