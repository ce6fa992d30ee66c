/*
 * Finds bus stops inside a square around a point across every city database the user has locally,
 * and reads a city's realtime flag. findNearbyStops builds one UNION ALL query over each city's
 * Stop table and filters it by a micro-degree bounding box. For each stop it then queries that
 * city's Route table once per related route id, grouping route names by bus type. The results are
 * sorted with BusStopComparator, and the stop that starts each run of one city is flagged as a
 * header.
 */
@file:JvmName("BusStopQuery")

package com.talrevia.mapsdk

import android.annotation.SuppressLint
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.LocalItem
import java.util.Collections
import java.util.Locale

@SuppressLint("Range")
fun BusData.findNearbyStops(
    longtitude: Double, latitude: Double, maxDistance: Int
): ArrayList<BusStopItem> {
    // Scaling to micro-degrees matches the integer stopX/stopY columns, e.g. latitude 37.5 becomes
    // 37500000.0.
    val siteY: Double = latitude * 1e6
    val siteX: Double = longtitude * 1e6

    val itemList = ArrayList<BusStopItem>()
    // bus database list
    val localItemList: List<LocalItem> = getLocalItemListOfUser(false)

    // With no local city data no query runs and an empty list is returned.
    if (localItemList.isNotEmpty()) {
        val cityList: MutableMap<Int, String> = HashMap()
        var cityTable = ""
        for (localItem in localItemList) {
            // Maps cityId to enName so each stop's routes can later be read from its own city's
            // Route table.
            cityList[localItem.cityId] = localItem.enName
            // Each city contributes its Stop rows with its id added as a text column cityId, plus
            // nextStopName resolved through stopNextStopId, e.g. enName X and cityId 1 read X_Stop
            // aliased tb_1_a.
            val subCityTable = String.format(
                "SELECT *, (SELECT stopName FROM %s_Stop WHERE _id=tb_%s_a.stopNextStopId) AS nextStopName FROM (SELECT *,'%s' AS cityId FROM %s_Stop) AS tb_%s_a",
                localItem.enName,
                localItem.cityId,
                localItem.cityId,
                localItem.enName,
                localItem.cityId,
                localItem.enName
            )
            // The first subquery gets no prefix, and the rest are chained with UNION ALL.
            cityTable += if (cityTable.isEmpty()) subCityTable else " UNION ALL $subCityTable"
        }

        // search radius in metres -> half-width of the bounding box in micro-degrees
        val distanceUnit = mapOf(300 to 2200, 500 to 3600, 1000 to 7100, 2000 to 14200)
        // Only 300, 500, 1000 and 2000 are mapped; any other maxDistance throws
        // NullPointerException here.
        val maxDistanceUnit = distanceUnit[maxDistance]!!

        // Keeps stops strictly inside the box whose stopArsId is not 0, ordered by cityId, e.g.
        // latitude 37.5 with maxDistance 500 keeps stopY between 37496400 and 37503600.
        val query = String.format(
            "SELECT * FROM (%s) WHERE %s>'%s' AND %s<'%s' AND %s>'%s' AND %s<'%s' AND (%s<>%s) ORDER BY %s",
            cityTable,
            "stopY",
            (siteY - maxDistanceUnit).toInt(),
            "stopY",
            (siteY + maxDistanceUnit).toInt(),
            "stopX",
            (siteX - maxDistanceUnit).toInt(),
            "stopX",
            (siteX + maxDistanceUnit).toInt(),
            "stopArsId",
            "0",
            "cityId"
        )

        val cursor = busDb.rawQuery(query, null)
        // The finally block closes the cursor even if reading a row throws.
        try {
        while (cursor.moveToNext()) {
            val item = BusStopItem()
            item._id = cursor.getInt(cursor.getColumnIndex("_id"))
            item.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
            item.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
            item.name = cursor.getString(cursor.getColumnIndex("stopName"))
            item.localInfoId = cursor.getString(cursor.getColumnIndex("cityId"))
            item.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
            item.nextStop = cursor.getString(cursor.getColumnIndex("nextStopName"))
            item.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
            item.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
            // Converting back to degrees puts the stop in the same units as the search point for
            // getDistance.
            item.latitude = item.locationY / 1e6
            item.longtitude = item.locationX / 1e6
            item.distance =
                getDistance(siteY / 1e6, siteX / 1e6, item.latitude, item.longtitude)

            // Throws if a stop's stopRelatedRoutes is NULL.
            val relatedRoutes =
                cursor.getString(cursor.getColumnIndex("stopRelatedRoutes"))!!

            // Empty pieces are dropped, so "/12/34/" gives 12 and 34.
            val relatedRouteList =
                relatedRoutes.split("/").filter { it.isNotEmpty() }
            // Keyed by routeType; each value holds name, lowercased color and a comma-joined
            // routes string.
            val busTypeList = HashMap<String?, HashMap<String?, String?>>()
            var isHangangBusStop = false
            var routesOfBusType = ""
            for (routeId in relatedRouteList) {
                // localInfoId carries the cityId that the stop query added, which picks the city's
                // enName.
                val queryRoute =
                    "SELECT t0.*,t1.busType,t1.color FROM %s_Route AS t0 LEFT JOIN BusType AS t1 ON t0.routeType=t1._id WHERE t0.%s='%s'".format(
                        cityList[item.localInfoId.toInt()],
                        "_id",
                        routeId
                    )
                val routeCursor = busDb.rawQuery(queryRoute, null)
                try {
                // Only the first matching row is read, and a route id with no row adds nothing.
                if (routeCursor.moveToNext()) {
                    val routeName: String? =
                        routeCursor.getString(routeCursor.getColumnIndex("routeName"))
                    val busTypeId: String? =
                        routeCursor.getString(routeCursor.getColumnIndex("routeType"))
                    val busTypeName: String? =
                        routeCursor.getString(routeCursor.getColumnIndex("busType"))
                    val busTypeColor: String? =
                        routeCursor.getString(routeCursor.getColumnIndex("color"))
                    if (!busTypeList.containsKey(busTypeId)) {
                        val map = HashMap<String?, String?>()
                        map["name"] = busTypeName
                        map["color"] = busTypeColor?.lowercase(Locale.getDefault())
                        map["routes"] = ""
                        busTypeList[busTypeId] = map
                        // Clearing the shared running string keeps the first route of a new type
                        // free of a leading comma.
                        routesOfBusType = ""
                    }
                    // Any route whose type name equals this literal marks the whole stop.
                    if (busTypeName == "한강") isHangangBusStop = true

                    // Type A routes 1 then 2 give "1, 2"; type B route 3 gives "3"; a later type A
                    // route 4 gives "1, 2, 4".
                    routesOfBusType = (busTypeList[busTypeId]?.get("routes") ?: "")
                        .plus(if (routesOfBusType.isEmpty()) "" else ", ").plus(routeName)
                    busTypeList[busTypeId]?.put("routes", routesOfBusType)
                }
                } finally {
                routeCursor.close()
                }
            }

            val routeList = ArrayList<HashMap<String, String?>>()
            // HashMap iteration order is unspecified, so the groups come in no fixed order.
            for (map in busTypeList.values) {
                routeList.add(map as HashMap<String, String?>)
            }

            item.isHangangBusStop = isHangangBusStop
            item.relatedRoutesList = routeList

            itemList.add(item)
        }
        } finally {
            cursor.close()
        }
        Collections.sort(itemList, BusStopComparator())
        // A cityId is always a number, so "-" makes the first item a header; after that, a header
        // is set wherever localInfoId changes.
        var lastLocalInfoId = "-"
        for (item in itemList) {
            if (lastLocalInfoId != item.localInfoId) {
                lastLocalInfoId = item.localInfoId
                item.isHeader = true
            }
        }
    }

    return itemList
}

/**
 * A missing city or any stored value other than 1 gives false.
 */
fun BusData.isRealtimeService(cityId: String): Boolean {
    val query = "SELECT isRealtimeService FROM City WHERE cityId=?"
    val cursor = busDb.rawQuery(query, arrayOf(cityId))
    val isRealtime: Boolean = if (cursor.moveToFirst()) {
        cursor.getInt(0) == 1
    } else false
    cursor.close()

    return isRealtime
}
