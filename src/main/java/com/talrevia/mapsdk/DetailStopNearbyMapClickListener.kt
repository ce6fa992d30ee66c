/*
 * Logs the map click and records the stop's location in the shared bus data. When both coordinates
 * are nonzero, it also opens a cover screen tagged nearby_search over the main container, with the
 * stop as its argument.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.busstop.DetailStopFragment

/** Map button of the stop detail screen: opens the nearby search around the stop once it has coordinates. */
class DetailStopNearbyMapClickListener(private val fragment: DetailStopFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsLogger.logEvent("지도_정류장", "지도_정류장")
        // Without a stop item, the click only logs the analytics event.
        val stop = fragment.busStopItem ?: return
        fragment.busData?.setBusStopLocation(stop.localInfoId, stop)
        // If either coordinate is 0, the location is still recorded above, but no screen opens.
        if (stop.locationX != 0 && stop.locationY != 0) {
            val params = MiniViewModelStore.createParams(
                fragment.activity as AppCompatActivity,
                MiniType.cover,
                R.id.main_container,
                "nearby_search",
            )
            // The stop must be set as the argument before routing, so the new screen receives it.
            params.setArgs(stop)
            params.routeWithFactory("nearby_search", NearbySearchFragmentFactory())
        }
    }
}
