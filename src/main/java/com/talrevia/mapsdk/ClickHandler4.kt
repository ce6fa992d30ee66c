/*
 * Handles a click by its integer type. Type 1 stops the ride-off alarm using the fragment's
 * context and pops the activity's fragment back stack, and other types do nothing.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment

class ClickHandler4(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 1 expects a RideOffAlarmDetailFragment, and a mismatch throws ClassCastException.
        when(type){
            1->{
                val fragment = target as RideOffAlarmDetailFragment
                RideOffAlarmService.stopAlarm(fragment.requireContext())
                // If the fragment has no activity, nothing is popped.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
