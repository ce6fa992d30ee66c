package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

/**
 * Refresh button of the ride alarm screen: the ride-on list reloads its alarm state and arrivals,
 * and the ride-off list reloads its saved alarm.
 */
class RideAlarmRefreshClickListener(private val fragment: RideAlarmFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.rideOnFragment?.restartAlarmService()
        fragment.rideOffFragment?.loadSavedAlarm()
    }
}
