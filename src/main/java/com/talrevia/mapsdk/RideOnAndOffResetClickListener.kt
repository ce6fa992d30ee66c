package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

/**
 * Confirm button when both a ride-on alarm runs and a ride-off alarm points elsewhere: both alarms
 * stop before the time dialog opens.
 */
class RideOnAndOffResetClickListener(
    private val fragment: RideOnAlarmFragment,
    private val action: RideOnAlarmInvoker
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.resetAlarm()
        RideOffAlarmService.stopAlarm(fragment.requireContext())
        action.invoke()
    }
}
