/*
 * Reads every row of the RideOffAlarmHistory table into RideOffAlarmHistory objects and exposes
 * that list through a state flow. The flow is filled once, when the DAO is constructed.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import galtaren.smarterbus.repository.bus.local.rideoffalarm.RideOffAlarmHistoryDataSource

class RideOffAlarmHistoryDao(@JvmField val database: SQLiteDatabase) : RideOffAlarmHistoryDataSource {
    /**
     * Built from loadHistory during construction, so the query runs as soon as the DAO is created
     * and the database must already be open.
     */
    val historyFlow = MutableStateFlow(loadHistory())

    /**
     * getColumnIndex can return -1, which lint flags; suppressing it means every column named
     * below must exist in the table.
     */
    @SuppressLint("Range")
    fun loadHistory(): ArrayList<RideOffAlarmHistory> {
        val returnList = ArrayList<RideOffAlarmHistory>()
        val queryString =
            "SELECT * FROM RideOffAlarmHistory"
        val cursor = database.rawQuery(queryString, null)

        // use closes the cursor even if a read throws partway through.
        cursor.use {
            // The cursor starts before the first row, so an empty table skips the loop and returns
            // an empty list.
            while (cursor.moveToNext()) {
                val cityId = cursor.getInt(cursor.getColumnIndex("cityId"))

                val routeId = cursor.getString(cursor.getColumnIndex("routeId"))
                val routeId2 = cursor.getString(cursor.getColumnIndex("routeId2"))
                val routeName = cursor.getString(cursor.getColumnIndex("routeName"))

                val rideOnStopApiId =
                    cursor.getString(cursor.getColumnIndex("rideOnStopApiId"))
                val rideOnStopArsId =
                    cursor.getString(cursor.getColumnIndex("rideOnStopArsId"))
                val rideOnStopName =
                    cursor.getString(cursor.getColumnIndex("rideOnStopName"))
                val rideOnSameStopIndex =
                    cursor.getInt(cursor.getColumnIndex("rideOnSameStopIndex"))

                val rideOffStopApiId =
                    cursor.getString(cursor.getColumnIndex("rideOffStopApiId"))
                val rideOffStopArsId =
                    cursor.getString(cursor.getColumnIndex("rideOffStopArsId"))
                val rideOffStopName =
                    cursor.getString(cursor.getColumnIndex("rideOffStopName"))
                val rideOffSameStopIndex =
                    cursor.getInt(cursor.getColumnIndex("rideOffSameStopIndex"))

                // Arguments are positional, so their order must match the RideOffAlarmHistory
                // constructor's parameter order.
                val newHistory = RideOffAlarmHistory(
                    cityId,
                    routeId,
                    routeId2,
                    routeName,
                    rideOnStopApiId,
                    rideOnStopArsId,
                    rideOnStopName,
                    rideOnSameStopIndex,
                    rideOffStopApiId,
                    rideOffStopArsId,
                    rideOffStopName,
                    rideOffSameStopIndex
                )

                returnList.add(newHistory)
            }
        }

        // Rows come back in whatever order SQLite yields, since the query has no ORDER BY.
        return returnList
    }
}
