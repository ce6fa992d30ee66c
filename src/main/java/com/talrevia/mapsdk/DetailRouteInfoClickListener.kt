/*
 * Opens the route operation info screen as a cover over the main container, passing the fragment's
 * route item and its detail.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.route.DetailRouteFragment

/** Route info button: opens the route's operation info (route and its detail item as arguments). */
class DetailRouteInfoClickListener(private val fragment: DetailRouteFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Logged on every click, even when the route item is missing and nothing opens.
        AnalyticsLogger.logEvent("Info", "운행정보_버스")
        val item = fragment.busRouteItem ?: return
        val params = MiniViewModelStore.createParams(
            fragment.activity as AppCompatActivity,
            MiniType.cover,
            R.id.main_container,
            "detail_route_info",
        )
        params.setArgs(item, fragment.routeDetail)
        params.routeWithFactory("detail_route_info", DetailRouteInfoFactory())
    }
}
