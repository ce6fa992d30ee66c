/*
 * Extension helpers over favorite and history items. They flatten grouped favorites, build string
 * keys that identify a stop on a route, and look up the next stop's name in a city's stop table.
 * They also map a city id to a subway region code and check that items carry enough identifying
 * fields. The key functions only build keys for type 2 items and return an empty string for any
 * other type.
 */
package galtaren.smarterbus.data

import com.talrevia.mapsdk.NumberParseUtils
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem

/**
 * Takes the second element of every pair in each group with a non-null list, skipping null lists,
 * then keeps only type 2 items.
 */
fun List<FavoriteItem>.filterRouteAndBusStop(): List<FavoriteAndHistoryItem> =
    this.mapNotNull { it.itemList?.map { data -> data.second } }.flatten()
        .filter { item -> item.type == 2 }

/**
 * Missing parts become empty or 0, so the underscores stay in place: city "1", apiId "A", empty
 * arsId, route "R" and order 3 give "1_A__R_3".
 */
fun FavoriteAndHistoryItem.getBusStopUniqueKey() : String {
    if (this.type != 2) return ""

    val localInfoId = this.busStopItem?.localInfoId.orEmpty()
    val apiId = this.busStopItem?.apiId.orEmpty()
    val arsId = this.busStopItem?.arsId.orEmpty()
    val busRoutApiId = this.busRouteItem?.busRouteApiId.orEmpty()
    val routeOrder = this.busRouteItem?.routeOrder ?: 0
    return "${localInfoId}_${apiId}_${arsId}_${busRoutApiId}_${routeOrder}"
}

/**
 * Leaves out the route API id, so the same stop and order on different routes share one key.
 */
fun FavoriteAndHistoryItem.getFavoriteKey() : String {
    if (this.type != 2) return ""
    val localInfoId = this.busStopItem?.localInfoId.orEmpty()
    val apiId = this.busStopItem?.apiId.orEmpty()
    val arsId = this.busStopItem?.arsId.orEmpty()
    val routeOrder = this.busRouteItem?.routeOrder ?: 0
    return "${localInfoId}_${apiId}_${arsId}_${routeOrder}"
}

// Name of the stop following this one on the route, falling back to the stop's own next stop name.
fun FavoriteAndHistoryItem.getNextStopName(data: Data) : String {
    // The route's relateStop is split into stop _id values. If the current stop is found and has a
    // successor, the successor's name comes from the city's Stop table; otherwise the stop's own
    // next-stop name is kept.
    val stopIdList = busRouteItem?.relateStop?.split("/") ?: emptyList()
    val nowStopIdx = stopIdList.indexOfFirst { it == busStopItem._id.toString() }
    var nextStopName = busStopItem?.getNextStopName(data) ?: ""
    if (nowStopIdx != -1) {
        stopIdList.getOrNull(nowStopIdx + 1)?.let {
            val query = "SELECT stopName FROM ${data.bus().getCityEnName(busRouteItem.localInfoId)}_Stop WHERE _id=?"
            val dbResult = data.bus().getBusDb().rawQuery(query, arrayOf(it))
            // The cursor is closed even when no row matches, and in that case the fallback name
            // stays.
            dbResult.use { if (dbResult.moveToFirst()) { nextStopName = dbResult.getString(0) } }
        }
    }
    return nextStopName
}

fun BusStopItem.getUniqueId() : String = if (!apiId.isNullOrEmpty()) apiId.orEmpty() else arsId.orEmpty()

/**
 * City ids must be equal. An API or ARS id only counts as a mismatch when both sides are non-empty
 * and differ, so an empty id on either side matches.
 */
fun BusStopItem.same(other: BusStopItem) : Boolean {
    if (localInfoId != other.localInfoId) return false
    if (apiId.isNotEmpty() && other.apiId.isNotEmpty() && apiId != other.apiId) return false
    if (!(arsId.isNotEmpty() && other.arsId.isNotEmpty() && arsId != other.arsId)) return true
    return false
}

// Maps the stop's city id to a subway region code; 0 when no specific region applies.
fun BusStopItem.toSubwayRegionCode() : Int {
    // Non-numeric ids parse to 0 and fall to else. The listed ids are checked before the ranges,
    // so 301 yields 0 while 350 yields 4.
    val cityId = NumberParseUtils.toIntOrZero(localInfoId)
    return when(cityId) {
        101, 102, 103, 301, 302 -> 0
        401, 402, 404, 405, 410, 411 -> 1
        403, 406, 413, 414, 418, 433, 438 -> 2
        in 500 until 600 -> 3
        in 300 until 400 -> 4
        else -> 0
    }
}

fun BusStopItem.valid() : Boolean = listOf(apiId, arsId, name).any { !it.isNullOrEmpty() }
fun BusRouteItem.validStop(): Boolean = listOf(busStopApiId, busStopArsId, busStopName).any { it.isNotEmpty() }
fun BusRouteItem.valid(): Boolean  = listOf(busRouteApiId, busRouteName).any { it.isNotEmpty() }
/**
 * Type 0 needs a valid route, type 1 a valid stop, and any other type both; a null item counts as
 * invalid.
 */
fun WorkFavoriteItem.valid() : Boolean = when (type) {
    0 -> busRouteItem?.let { it.valid() } == true
    1 -> busStopItem?.let { it.valid() } == true
    else -> (busRouteItem?.let { it.valid() } == true) && busStopItem?.let { it.valid() } == true
}
fun FavoriteAndHistoryItem.valid() : Boolean = when (type) {
    0 -> busRouteItem.valid()
    1 -> busStopItem.valid()
    else -> (busRouteItem.valid()) && busStopItem.valid()
}
