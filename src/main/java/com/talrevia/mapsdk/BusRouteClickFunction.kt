/*
 * Opens the route detail screen for a clicked bus route. It logs an analytics event and reads the
 * first input element as a BusRouteItem. If the NearbyBusFragment target has an activity, it
 * builds cover params on main_container and routes to detail_route. It always returns null.
 */
package com.talrevia.mapsdk

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusRouteItem

class BusRouteClickFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function<Any, Any?> {
    override fun apply(input: Any): Any? {
        // kind 0 opens the route detail screen (the only kind any caller passes)
        val args = input as Array<Any>
        // The event is logged before the type check, so clicks whose first element is not a
        // BusRouteItem are counted too.
        AnalyticsLogger.logEvent("Search", "주변 검색_버스")
        var routeClickItem = args[0] as? BusRouteItem
        if (routeClickItem == null) return null
        // A detached fragment has no activity, and then nothing is opened.
        val fragmentActivity = (target as NearbyBusFragment).activity
        if (fragmentActivity != null) {
            val routeParams = MiniViewModelStore.createParams(fragmentActivity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_route")
            routeParams.setArgs(routeClickItem, null, null, false)
            routeParams.routeWithFactory("detail_route", RouteDetailFactory())
        }
        return null
    }
}
