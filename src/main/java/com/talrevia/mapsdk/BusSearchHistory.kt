/*
 * Reads saved search history from a local SQLite database and resolves each entry against a
 * separate bus database that keeps one table per city, producing route and stop items. loadHistory
 * pulls raw history rows of one search type, newest _id first. The route and stop loaders then use
 * the ids stored in those rows to query the matching city table. The constructor sets both
 * database handles first and then fills the two state flows once, so the flows hold a snapshot
 * taken at construction.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.HistoryItem
import galtaren.smarterbus.domain.pref.entity.SearchType
import galtaren.smarterbus.repository.search.SearchHistoryDataSource

class BusSearchHistory(data: Data) : SearchHistoryDataSource {
    val busDb: SQLiteDatabase
    val localDb: SQLiteDatabase
    /**
     * Filled once in init; nothing in this class updates it afterward.
     */
    val busStopsFlow: MutableStateFlow<List<BusStopItem>>
    val busRoutesFlow: MutableStateFlow<ArrayList<BusRouteItem>>

    @SuppressLint("Range")
    fun loadHistory(type: Int): ArrayList<HistoryItem> {
        val list = ArrayList<HistoryItem>()
        // Rows come back newest first by _id, and both loaders append in this order, so their
        // results keep it.
        val sql = "SELECT * FROM HISTORY WHERE type=$type ORDER BY _id DESC"
        val cursor = localDb.rawQuery(sql, null)
        while (cursor.moveToNext()) {
            val item = HistoryItem()
            // Columns are looked up by name; getColumnIndex can return -1 for a missing column,
            // which is what the suppressed Range lint check warns about.
            item.id = cursor.getInt(cursor.getColumnIndex("_id"))
            item.cityId = cursor.getInt(cursor.getColumnIndex("city"))
            item.type = cursor.getInt(cursor.getColumnIndex("type"))
            item.typeId = cursor.getString(cursor.getColumnIndex("typeID"))
            item.typeId2 = cursor.getString(cursor.getColumnIndex("typeID2"))
            item.typeId3 = cursor.getString(cursor.getColumnIndex("typeID3"))
            item.typeId4 = cursor.getString(cursor.getColumnIndex("typeID4"))
            item.temp1 = cursor.getString(cursor.getColumnIndex("temp1"))
            item.temp2 = cursor.getString(cursor.getColumnIndex("temp2"))
            item.nickname = cursor.getString(cursor.getColumnIndex("NICKNAME"))
            item.nickname2 = cursor.getString(cursor.getColumnIndex("NICKNAME2"))
            list.add(item)
        }
        cursor.close()
        return list
    }

    @SuppressLint("Range")
    fun loadBusRouteHistory(): ArrayList<BusRouteItem> {
        val routeItems = ArrayList<BusRouteItem>()
        val historyItems = loadHistory(SearchType.ROUTE.value)
        for (historyItem in historyItems) {
            val id = historyItem.id
            val cityId = historyItem.cityId
            val routeId1 = historyItem.typeId
            val routeId2 = historyItem.typeId2
            val routeName = historyItem.nickname
            // cityId maps to an English city key that also names the table, so a key of GUMI
            // queries GUMI_route.
            val city = BusData.mCityEnMap[cityId]
            var sql = ""
            var args = arrayOf<String>()
            // Match keys differ per city: CHILGOK needs both route ids plus the route name stored
            // as nickname, GUMI needs only the first id, and every other city needs both ids.
            if ("CHILGOK" == city) {
                sql =
                    "SELECT * FROM %s WHERE %s=? AND %s=? AND %s=?".format("${city}_route", "routeId1", "routeId2", "routeName")
                args = arrayOf("$routeId1", "$routeId2", "$routeName")
            } else if ("GUMI" == city) {
                sql =
                    "SELECT * FROM %s WHERE %s=?".format("${city}_route", "routeId1")
                args = arrayOf("$routeId1")
            } else {
                sql =
                    "SELECT * FROM %s WHERE %s=? AND %s=?".format("${city}_route", "routeId1", "routeId2")
                args = arrayOf("$routeId1", "$routeId2")
            }

            // use closes the cursor even if reading throws, but the exception is not caught here,
            // so it leaves this method and, during init, the constructor.
            busDb.rawQuery(sql, args).use { cursor ->
                while (cursor.moveToNext()) {
                    val route = BusRouteItem()
                    // tmpId keeps the history row's id to link the route to its entry; one history
                    // row yields as many routes as there are matching rows, possibly none.
                    route.tmpId = id.toString()
                    route.localInfoId = cityId.toString()
                    // _id is read as text and parsed, so a non-numeric value throws
                    // NumberFormatException.
                    route._id = cursor.getString(cursor.getColumnIndex("_id")).toInt()
                    route.busRouteApiId = cursor.getString(cursor.getColumnIndex("routeId1"))
                    route.busRouteApiId2 = cursor.getString(cursor.getColumnIndex("routeId2"))
                    route.busRouteName = cursor.getString(cursor.getColumnIndex("routeName"))
                    route.busRouteSubName = cursor.getString(cursor.getColumnIndex("routeSubName"))
                    route.busType = cursor.getInt(cursor.getColumnIndex("routeType"))
                    route.startStop = cursor.getInt(cursor.getColumnIndex("routeStartStopId")).toString()
                    route.endStop = cursor.getInt(cursor.getColumnIndex("routeEndStopId")).toString()
                    routeItems.add(route)
                }
            }
        }
        return routeItems
    }

    @SuppressLint("Range")
    fun loadBusStopHistory(): List<BusStopItem> {
        val historyItems = loadHistory(SearchType.BUS_STOP.value)
        val stopItems = ArrayList<BusStopItem>()
        // Each history row is read inside its own try, so a failing lookup skips only that row.
        for (historyItem in historyItems) {
            try {
                val id = historyItem.id
                val cityId = historyItem.cityId
                val stopApiId = historyItem.typeId3
                val stopArsId = historyItem.typeId4
                val temp1 = historyItem.temp1
                val city = BusData.mCityEnMap[cityId]

                // BUSAN stops are matched by description using the history row's temp1, while
                // other cities match the API id and ARS id stored in typeID3 and typeID4.
                val sql =
                    if ("BUSAN" == city) "SELECT * FROM " + city + "_Stop" + " WHERE stopDesc=?"
                    else "SELECT * FROM " + city + "_Stop" + " WHERE stopApiId=? AND stopArsId=?"
                val args =
                    if ("BUSAN" == city) arrayOf("$temp1")
                    else arrayOf("$stopApiId", "$stopArsId")
                busDb.rawQuery(sql, args).use { cursor ->
                    while (cursor.moveToNext()) {
                        val item = BusStopItem()
                        item.tempId = id.toString()
                        item.localInfoId = cityId.toString()
                        item._id = cursor.getInt(cursor.getColumnIndex("_id"))
                        item.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
                        item.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
                        item.name = cursor.getString(cursor.getColumnIndex("stopName"))
                        item.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
                        item.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
                        item.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
                        stopItems.add(item)
                    }
                }
            } catch (exception: Exception) {
                // A failing lookup skips this history row; the scan goes on.
                Log.w("BusSearchHistory", "Stop history lookup failed", exception)
            }
        }
        return stopItems.toList()
    }

    /**
     * Both handles must be set before the loads below, since each loader queries them.
     */
    init {
        busDb = data.bus().busDb
        localDb = data.bus().localDb.writableDatabase
        busStopsFlow = MutableStateFlow(loadBusStopHistory())
        busRoutesFlow = MutableStateFlow(loadBusRouteHistory())
    }
}
