package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.managers.UserLocationManager
import galtaren.smarterbus.ui.route.DetailRouteFragment
import galtaren.smarterbus.ui.route.NearestStopListener

/** Nearby stop button: asks for one location fix and selects the route's nearest stop. */
class DetailRouteNearbyStopClickListener(private val fragment: DetailRouteFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsLogger.logEvent("Info", "주변정류장_버스")
        UserLocationManager(fragment.activity).requestOneTimeLocation(NearestStopListener(fragment))
    }
}
