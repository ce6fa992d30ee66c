package com.talrevia.mapsdk

import android.view.View
import com.talsalio.mini.MiniType
import com.belmeto.android.common.util.ext.requireAppCompatActivity
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.ridealarm.RideAlarmParams
import galtaren.smarterbus.ui.route.DetailRouteFragment

/** Header alarm button of the route detail screen: opens the ride alarm for the shown route. */
class DetailRouteRideAlarmClickListener(private val fragment: DetailRouteFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        MiniViewModelStore.createParams(
            fragment.requireAppCompatActivity(),
            MiniType.cover,
            R.id.main_container,
            "ride_alarm",
        ).routeWithFactory("ride_alarm", RideAlarmFactory(RideAlarmParams(fragment.busRouteItem, null)))
    }
}
