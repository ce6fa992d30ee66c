package com.talrevia.mapsdk

import android.view.View
import com.kakao.adfit.common.inappbrowser.widget.IABNavigationBar
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment

class ClickHandler4(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 expects an IABNavigationBar target; any other type expects a
        // RideOffAlarmDetailFragment, and a mismatch throws ClassCastException.
        when(type){
            0->IABNavigationBar.n(target as IABNavigationBar, v)
            else->{
                val fragment = target as RideOffAlarmDetailFragment
                // Cancel the alarm before popping back, while the fragment is attached and
                // requireContext succeeds.
                RideOffAlarmService.stopAlarm(fragment.requireContext())
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
