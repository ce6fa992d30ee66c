package com.talrevia.mapsdk

import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.UserTrackingMode
import galtaren.smarterbus.ui.base.BaseMapFragment
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

/**
 * type picks both the call and the cast of target; a mismatched target throws ClassCastException.
 */
internal class DispatchRunnable16(
    private val target: Any,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                // If the map isn't ready, tracking is not turned on.
                val fragment: BaseMapFragment = target as NearbySearchFragment
                val map: InaviMap? = fragment.map
                map?.setUserTrackingMode(UserTrackingMode.Tracking)
            }
        }
    }
}
