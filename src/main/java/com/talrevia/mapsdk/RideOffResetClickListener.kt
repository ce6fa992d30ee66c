package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

/**
 * Confirm button when a ride-off alarm points at another route or stop: that alarm stops before
 * the time dialog opens.
 */
class RideOffResetClickListener(
    private val fragment: RideOnAlarmFragment,
    private val action: RideOnAlarmInvoker
) : View.OnClickListener {
    override fun onClick(view: View?) {
        RideOffAlarmService.stopAlarm(fragment.requireContext())
        action.invoke()
    }
}
