/*
 * Opens the route detail screen for the BusRouteItem in input[0], then finishes the current
 * fragment's activity on either path. The route goes into SharedCache under BUS_ROUTE and the
 * intent carries only that key. If a UIMainActivity is tracked, a local detail_route broadcast is
 * sent; otherwise UIMainActivity is started with the key and navigation extras.
 */
package com.talrevia.mapsdk

import android.content.Intent
import androidx.arch.core.util.Function
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talsalio.mini.MiniViewModel

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.UIMainActivity

class RouteDetailFunction(val viewModel: MiniViewModel, val fragment: WorkAlarmOnFragment): Function<Array<Any>, Any?> {
    override fun apply(input: Array<Any>): Any? {
        // A missing or non-route first element gives null, and the screen is still requested, only
        // without the BUS_ROUTE extra.
        val busRouteItem = input[0] as? BusRouteItem

        val context = viewModel.currentFragment.context
        val activity = viewModel.currentFragment.activity

        if (ActivityTracker.activities.any { it is UIMainActivity }) {
            val intent = Intent("detail_route")
            busRouteItem?.let {
                SharedCache.cache.put("BUS_ROUTE", it)
                intent.putExtra("BUS_ROUTE", "BUS_ROUTE")
            }
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent)
        } else {
            context?.let {
                val intent = Intent(it, UIMainActivity::class.java)
                busRouteItem?.let { route ->
                    SharedCache.cache.put("BUS_ROUTE", route)
                    intent.putExtra("BUS_ROUTE", "BUS_ROUTE")
                }
                intent.putExtra("showSplash", false)
                intent.putExtra("naviAction", "detailRoute")
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.startActivity(intent)
            }
        }

        activity?.finish()

        return null
    }
}
