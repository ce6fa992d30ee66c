/*
 * Click listener that stops the ride-off alarm through the fragment's context, then has the
 * fragment reload its saved alarm.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment

class RideOffAlarmClickListener3(
    val fragment: RideOffAlarmFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        RideOffAlarmService.stopAlarm(fragment.requireContext())
        fragment.loadSavedAlarm()
    }
}
