/*
 * Click handler whose action depends on kind: 0 opens a fixed page in SimpleWebViewActivity, and
 * any other value pops the back stack of a RideOffAlarmDetailFragment's activity.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.activity.ComponentActivity
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

class ClickActionListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // target is cast according to kind, so a target of the wrong type throws
        // ClassCastException on click.
        when (kind) {
            0 -> {
                SimpleWebViewActivity.start(
                    target as ComponentActivity,
                    "https://blog.vendor.example/1651"
                )
            }
            else -> {
                (target as RideOffAlarmDetailFragment).activity?.let {
                    it.supportFragmentManager?.popBackStack()
                }
            }
        }
    }
}
