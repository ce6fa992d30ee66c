/*
 * A no-argument callback that starts the ride-on alarm service. It passes the application context
 * and the stored item's entry, key and minutes.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.ui.UIMainActivity

class RideOnAlarmStarter(
    val activity: UIMainActivity,
    val rideOnAlarmItem: RideOnAlarmItem
) : () -> Unit {

    override fun invoke() {
        RideOnAlarmService.startAlarm(
            activity.applicationContext,
            rideOnAlarmItem.favoriteAndHistoryItem,
            rideOnAlarmItem.key,
            rideOnAlarmItem.min
        )
    }
}
