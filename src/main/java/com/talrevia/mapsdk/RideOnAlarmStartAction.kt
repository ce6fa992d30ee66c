package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

/**
 * Runs once the notification permission is granted: starts the ride-on alarm [min] minutes
 * before the arrival keyed [key] and marks it in the list.
 */
class RideOnAlarmStartAction(
    private val fragment: RideOnAlarmFragment,
    private val item: FavoriteAndHistoryItem,
    private val key: String,
    private val min: Int
) : () -> Unit {
    override fun invoke() {
        RideOnAlarmService.startAlarm(fragment.requireContext(), item, key, min)
        fragment.adapter.alarmKey = key
        fragment.adapter.alarmMinutes = min
        fragment.adapter.notifyDataSetChanged()
    }
}
