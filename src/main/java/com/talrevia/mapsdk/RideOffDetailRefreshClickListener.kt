package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment

/**
 * Refresh button of the ride-off detail screen: shows the last state the bound service reported.
 */
class RideOffDetailRefreshClickListener(private val fragment: RideOffAlarmDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.rideOffAlarmService?.eventParams?.let { fragment.showAlarmState(it) }
    }
}
