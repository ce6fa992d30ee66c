package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.route.DetailRouteFragment

/** Timetable button of the route summary: opens the timetable of the shown route detail. */
class DetailRouteTimetableClickListener(private val fragment: DetailRouteFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.Navigation.openTimetable(fragment.requireContext(), fragment.routeDetail)
    }
}
