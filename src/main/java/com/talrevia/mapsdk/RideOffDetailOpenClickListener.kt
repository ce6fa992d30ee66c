package com.talrevia.mapsdk

import android.view.View
import com.belmeto.android.common.util.ext.requireAppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

/**
 * Button shown while the ride-off alarm runs: opens the detail screen of the running alarm. Does
 * nothing while the service is not bound or its alarm lacks the route or a stop.
 */
class RideOffDetailOpenClickListener(private val fragment: RideAlarmFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val params = fragment.rideOffService?.rideOffAlarmItem?.toDetailParams(false) ?: return
        MiniViewModelStore.createParams(fragment.requireAppCompatActivity(), MiniType.cover, R.id.main_container, "ride_off_alarm_detail")
            .routeWithFactory("ride_off_alarm_detail", RideOffDetailDestination(params))
    }
}
