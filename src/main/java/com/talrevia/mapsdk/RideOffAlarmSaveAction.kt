/*
 * Saves a ride-off alarm when invoked. If the item has a route, a ride-on stop and a ride-off
 * stop, it records a row in the local SQLite history table. It then starts the alarm service,
 * refreshes the fragment, shows a toast and opens the ride-off detail screen. The history write
 * runs in a fixed order: count, trim the oldest row, delete any row for the same city, route and
 * ride-on stop, insert, then reload the list into historyFlow. The alarm and navigation steps run
 * even when the history write is skipped.
 */
package com.talrevia.mapsdk

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.talsalio.mini.MiniType
import com.belmeto.android.common.util.ext.requireAppCompatActivity
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffDetailParams

/**
 * This action is used as a plain function value, and all of its inputs are fixed at construction.
 */
class RideOffAlarmSaveAction(
        val fragment: RideOffAlarmFragment,
        val item: RideOffAlarmItem,
        val favoriteAndHistoryItem: FavoriteAndHistoryItem,
        val rideOnStop: BusStopItem) : () -> Unit {
    override fun invoke() {

        val viewModel = fragment.viewModel

        val _item = item
        // The !! reads below depend on this check having passed for the same item.
        if(_item.favoriteAndHistoryItem?.busRouteItem!=null && _item.rideOnBusStopItem!=null && _item.favoriteAndHistoryItem?.busStopItem!=null){
            val busRoute = _item.favoriteAndHistoryItem!!.busRouteItem!!
            // cityId falls back to 0 when localInfoId isn't a number; for example "11" gives 11
            // and "abc" gives 0.
            val history = RideOffAlarmHistory (
                cityId = busRoute.localInfoId.toIntOrNull() ?: 0,
                routeId = busRoute.busRouteApiId,
                routeId2 = busRoute.busRouteApiId2,
                routeName = busRoute.busRouteName,
                rideOnStopApiId = _item.rideOnBusStopItem!!.apiId,
                rideOnStopArsId = _item.rideOnBusStopItem!!.arsId,
                rideOnStopName = _item.rideOnBusStopItem!!.name,
                rideOnSameStopIndex = _item.rideOnBusStopItem!!.stopOrder,
                rideOffStopApiId = _item.favoriteAndHistoryItem!!.busStopItem!!.apiId,
                rideOffStopArsId = _item.favoriteAndHistoryItem!!.busStopItem!!.arsId,
                rideOffStopName = _item.favoriteAndHistoryItem!!.busStopItem!!.name,
                rideOffSameStopIndex = _item.favoriteAndHistoryItem!!.busStopItem!!.stopOrder
            )
            val dataSource = viewModel.rideOffAlarmHistoryRepository.dataSource
            val db = dataSource.database

            // The history keeps at most 20 entries; the oldest one is dropped first
            val count = db.rawQuery("SELECT COUNT(*) FROM RideOffAlarmHistory", null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
            // With 20 rows stored, the trim leaves 19. The route delete may drop one more, and the
            // insert then brings the total to 19 or 20.
            if (count >= 20) {
                // The row with the smallest id is the one removed.
                db.execSQL("DELETE FROM RideOffAlarmHistory \n    WHERE id IN (\n        SELECT id FROM RideOffAlarmHistory \n        ORDER BY id ASC \n        LIMIT 1\n    )")
            }

            // An entry for the same route and ride-on stop is replaced by the new one
            db.execSQL(
                """
                DELETE FROM RideOffAlarmHistory 
                    WHERE cityId=? AND 
                        routeId=? AND 
                        rideOnStopApiId=?
                """.trimIndent(),
                arrayOf<Any?>(history.cityId, history.routeId, history.rideOnStopApiId)
            )

            val values = ContentValues()
            values.put("cityId", history.cityId)
            values.put("routeId", history.routeId)
            values.put("routeId2", history.routeId2)
            values.put("routeName", history.routeName)
            values.put("rideOnStopApiId", history.rideOnStopApiId)
            values.put("rideOnStopArsId", history.rideOnStopArsId)
            values.put("rideOnStopName", history.rideOnStopName)
            values.put("rideOnSameStopIndex", history.rideOnSameStopIndex)
            values.put("rideOffStopApiId", history.rideOffStopApiId)
            values.put("rideOffStopArsId", history.rideOffStopArsId)
            values.put("rideOffStopName", history.rideOffStopName)
            values.put("rideOffSameStopIndex", history.rideOffSameStopIndex)
            // CONFLICT_IGNORE makes a constraint clash skip the row without an exception.
            db.insertWithOnConflict("RideOffAlarmHistory", null, values, SQLiteDatabase.CONFLICT_IGNORE)

            // The list is reloaded after all the writes, and assigning it to historyFlow.value
            // pushes the fresh history to collectors.
            val list = dataSource.loadHistory()
            dataSource.historyFlow.value = list
        }

        // This runs whether or not the history row was written.
        RideOffAlarmService.startAlarm(viewModel.data, item, false)
        fragment.loadSavedAlarm()

        // A null context skips the toast.
        fragment.context?.showToastRes(R.string.ride_alarm_toast_ride_off_set)

        val activity = fragment.requireAppCompatActivity()
        // The detail params come from the constructor's favoriteAndHistoryItem and rideOnStop, not
        // from item, so they are built even when the history check failed.
        val params = RideOffDetailParams(
            favoriteAndHistoryItem.busRouteItem,
            rideOnStop,
            favoriteAndHistoryItem.busStopItem,
            false,
        )
        MiniViewModelStore.createParams(activity, MiniType.cover, R.id.main_container, "ride_off_alarm_detail")
            .routeWithFactory("ride_off_alarm_detail", RideOffDetailDestination(params))
    }
}
