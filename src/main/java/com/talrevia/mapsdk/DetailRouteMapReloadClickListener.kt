package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

/** Reload button of the route map screen: asks again for the route's real-time bus positions. */
class DetailRouteMapReloadClickListener(private val fragment: DetailRouteMapFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val route = fragment.routeItem ?: return
        fragment.data.bus()?.startGetRouteRealTime(route, fragment)
    }
}
