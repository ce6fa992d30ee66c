package com.talrevia.mapsdk

import android.view.View
import com.talsalio.mini.MiniType
import com.belmeto.android.common.util.ext.requireAppCompatActivity
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.ridealarm.RideAlarmParams
import androidx.fragment.app.Fragment
import galtaren.smarterbus.ui.route.DetailRouteFragment
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

/** Header alarm button of the route detail and route map screens: opens the ride alarm for the shown route. */
class DetailRouteRideAlarmClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val route = when (fragment) {
            is DetailRouteFragment -> fragment.busRouteItem
            is DetailRouteMapFragment -> fragment.routeItem
            else -> null
        }
        MiniViewModelStore.createParams(
            fragment.requireAppCompatActivity(),
            MiniType.cover,
            R.id.main_container,
            "ride_alarm",
        ).routeWithFactory("ride_alarm", RideAlarmFactory(RideAlarmParams(route, null)))
    }
}
