package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.nightbus.NightBusRouteClickAction

class BusItemClickListener(
    val callback: NightBusRouteClickAction,
    val holder: NightBusRouteListFragment.RouteViewHolder
) : View.OnClickListener {
    /**
     * holder.route is read at click time, so a recycled holder reports its current route.
     */
    override fun onClick(view: View) {
        callback.invoke(holder.route!!)
    }
}
