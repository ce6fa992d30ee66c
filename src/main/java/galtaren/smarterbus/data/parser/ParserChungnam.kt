/*
 * Fetches bus arrivals and live bus positions for the Chungnam cities listed in ADMIN_ID_MAP from
 * one JSON web API, and maps the replies into the app's route, stop and alarm items. Every request
 * carries an admin code looked up from the city's English name. getLineListInternal turns each
 * route's arrival text at a stop into a BusRouteItem, and the line list, favourite refresh and
 * alarm screens all reuse it. getDepthStopList instead places reported buses on the route's stops
 * through findBusStopId. Exceptions are caught inside both request methods, so callers get
 * whatever was filled in before the failure.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseChungnamLines
import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseChungnamStops

/**
 * Chungnam-specific bus API implementation.
 * Supports: Boryeong, Geumsan, Seocheon, Cheongyang, Taean.
 */
class ParserChungnam(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String,
) : BaseParser(db, cityEnName, cityId) {
    /**
     * Unknown fields are ignored and non-strict JSON is accepted, so extra or loosely formatted
     * response fields do not make decoding fail.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            useArrayPolymorphism = false
            allowStructuredMapKeys = true
            encodeDefaults = false
            explicitNulls = false
        }
    /**
     * The client is built on first use, and every request shares its 10-second connect and read
     * timeouts.
     */
    val api: Chungnam by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(Chungnam::class.java)
    }

    override suspend fun getLineList(busStopItem: BusStopItem): DepthRouteItem =
        DepthRouteItem().apply { busRouteItem.addAll(getLineListInternal(busStopItem.apiId)) }

    override suspend fun getDepthStopList(depthStopItem: DepthStopItem): DepthStopItem {
        // depthIndex is reset before the request, so it is 0 even when the method returns early or
        // catches an error.
        depthStopItem.depthIndex = 0
        try {
            // A city missing from ADMIN_ID_MAP sends an empty admin code instead of throwing.
            val apiAdminId = ADMIN_ID_MAP[cityEnName] ?: ""
            val call = api.getBusList(
                routeId = depthStopItem.routeApiId,
                adminId = apiAdminId
            ).execute()
            val stationList = call.body()?.data?.result?.stationList
            val busList = call.body()?.data?.result?.busList
            // If either list is missing or empty, the item is returned unchanged apart from
            // depthIndex.
            if (stationList.isNullOrEmpty() || busList.isNullOrEmpty())
                return depthStopItem

            // Buses whose waypointId is null, empty or "0" are dropped before they are matched to
            // stops.
            val validBus = busList.filter { !(it.waypointId.isNullOrEmpty() || it.waypointId == "0") }

            validBus.forEach { bus ->
                val matchedStopId =
                    findBusStopId(stationList, bus.stationOrd ?: -1) ?: return@forEach
                val matchedBusStop =
                    depthStopItem.busStopItem.firstOrNull { it.apiId == matchedStopId }
                        ?: return@forEach
                matchedBusStop.isExist = true
                val plateNo = bus.plateNo.orEmpty()
                // A 7-character plate "ABCDEFG" becomes "ABCDE FG". Plates of five characters or
                // fewer leave plainNum untouched, but the stop is still marked.
                if (plateNo.length > 5) {
                    val top = plateNo.substring(0, 5)
                    val bottom = plateNo.substring(5)
                    matchedBusStop.plainNum = "$top $bottom"
                }
            }

        } catch (e: Exception) {
            // keep whatever was filled in before the failure
        }

        return depthStopItem
    }

    override suspend fun getDepthRefreshList(depthFavoriteItem: DepthFavoriteItem): DepthFavoriteItem {
        // The base refresh runs first, and the fresh arrivals below are appended after it.
        super.getDepthRefreshList(depthFavoriteItem)
        // Only the first item's stop is queried, and an empty list throws here. Items at other
        // stops are updated only when their route id also appears in that stop's reply.
        val firstItem = depthFavoriteItem.favoriteAndHistoryItems[0]
        getLineListInternal(firstItem.busStopItem.apiId).forEach { line ->
            depthFavoriteItem.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId == line.busRouteApiId }
                ?.busRouteItem?.arriveInfo?.addAll(line.arriveInfo)
        }

        return depthFavoriteItem
    }

    override suspend fun getDepthAlarmList(busRouteItem: BusRouteItem): DepthAlarmItem {
        // All arrivals at the stop are fetched and only the matching route is kept. No match gives
        // an empty alarm list.
        val line = getLineListInternal(busRouteItem.busStopApiId)
            .firstOrNull { it.busRouteApiId == busRouteItem.busRouteApiId }
        return DepthAlarmItem().apply { busAlarmItem.addAll(line?.arriveInfo ?: emptyList()) }
    }

    private fun getLineListInternal(busStopId: String?): List<BusRouteItem> {
        val lineList = mutableListOf<BusRouteItem>()

        try {
            val apiAdminId = ADMIN_ID_MAP[cityEnName] ?: ""
            val call = api.getArrivalList(
                adminId = apiAdminId,
                busStopId = busStopId.orEmpty()
            ).execute()

            val arrivalList: List<ResponseChungnamLines.Data.Result.Route>? =
                call.body()?.data?.result?.routeList

            arrivalList?.forEach { arrival ->
                val busRouteItem = BusRouteItem().apply {
                    busRouteApiId = arrival.routeApiId ?: ""
                    busRouteName = arrival.routeName ?: ""
                }
                busRouteItem.arriveInfo.add(
                    ArriveItem().apply {
                        val arrivalTimeString = arrival.arriveInfo
                        // A missing arrival text or the API's no-information message gives state
                        // 5.
                        if (arrivalTimeString.isNullOrEmpty() || arrivalTimeString == "도착 예정 정보 없음") {
                            state = 5
                        } else {
                            // For "5분 후(3전역)", remainMin is 5 and remainStop is 3. A count that
                            // does not parse becomes -1.
                            val remainMin = arrivalTimeString.substringBefore("분 후").toIntOrNull() ?: -1
                            val remainStop = arrivalTimeString.substringAfter("(")
                                .substringBefore("전역").toIntOrNull() ?: -1

                            when {
                                (remainMin == -1 || remainMin in 0..0) || (remainStop == -1 || remainStop in 0..0) ->
                                    state = 5
                                // At one minute, state 0 is set and remainMin and remainStop keep
                                // their defaults.
                                remainMin <= 1 -> state = 0
                                else -> {
                                    state = 1
                                    this.remainMin = remainMin
                                    this.remainStop = remainStop
                                }
                            }
                        }
                    }
                )

                // Each route in the reply gets exactly one ArriveItem, in reply order.
                lineList.add(busRouteItem)
            }
        } catch (e: Exception) {
            // return the routes parsed so far
        }

        return lineList.toList()
    }

    private fun findBusStopId(stationList: List<ResponseChungnamStops.Data.Result.Station>, stationOrd: Int): String? {
        // An order outside the list, including the -1 used for a missing value, yields null.
        if (stationOrd !in 0 until stationList.size)
            return null

        // walk back to the nearest station that is not a "지점" waypoint of type 9
        for (index in stationOrd.downTo(0)) {
            val station = stationList.getOrNull(index) ?: continue
            // If index 4 is such a waypoint and index 3 is a regular stop, stationOrd 4 resolves
            // to the id at index 3.
            if (station.stationName == "지점" && station.stationStle == 9)
                continue
            else
                return station.stationId
        }

        // This is reached only when every station from stationOrd down to 0 is a type-9 "지점"
        // waypoint.
        return null
    }

    companion object {
        private const val BASE_URL = "https://www.chungnam.go.kr/"

        /**
         * Keys must match cityEnName exactly, including upper case.
         */
        private val ADMIN_ID_MAP = mapOf(
            "BORYEONG" to "287",
            "GEUMSAN" to "292",
            "SEOCHEON" to "295",
            "CHEONGYANG" to "296",
            "TAEAN" to "299",
        )
    }
}
