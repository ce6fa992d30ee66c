package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.route.DetailRouteFragment

/** Route map button: opens the route map with the route and the selected stop id as arguments. */
class DetailRouteMapClickListener(private val fragment: DetailRouteFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsLogger.logEvent("Info", "지도_버스")
        val item = fragment.busRouteItem ?: return
        val params = MiniViewModelStore.createParams(
            fragment.activity as AppCompatActivity,
            MiniType.cover,
            R.id.main_container,
            "detail_route_map",
        )
        params.setArgs(item, fragment.stopId)
        params.routeWithFactory("detail_route_map", DetailRouteMapFragmentFactory())
    }
}
