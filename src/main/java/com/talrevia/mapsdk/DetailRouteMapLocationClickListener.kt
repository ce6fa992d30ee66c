package com.talrevia.mapsdk

import android.view.View
import com.talrevia.mapsdk.maps.UserTrackingMode
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

/**
 * Current-location icon of the route map (the older screens' "current_location"): with the
 * location permission, turns location tracking on, or off again and back to the route's bounds.
 * The icon shows the tracking state as selected.
 */
class DetailRouteMapLocationClickListener(
    private val fragment: DetailRouteMapFragment,
    private val binding: BusRouteHeaderBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        PermissionHelper.requestPermissionFromFragment(fragment, PermissionType.LOCATION) {
            if (fragment.isTracking()) {
                fragment.map?.setUserTrackingMode(UserTrackingMode.None)
                // The bounds exist once the stops were drawn.
                fragment.boundsBuilder?.let { fragment.fitBounds(it.build()) }
            } else {
                fragment.map?.setUserTrackingMode(UserTrackingMode.Tracking)
            }
            binding.iconSecond.isSelected = fragment.isTracking()
        }
    }
}
