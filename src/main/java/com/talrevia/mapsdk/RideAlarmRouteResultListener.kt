/*
 * Handles a fragment result that carries a BusRouteItem under BUNDLE_KEY_ROUTE_ITEM. It removes
 * the ride alarm fragment's current route list child, if there is one, and stores the chosen route
 * in the view model's saved state under ARG_KEY_ROUTE. A result without that item is ignored.
 */
package com.talrevia.mapsdk

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

/**
 * Route result listener of the ride alarm screen; target must be the RideAlarmFragment.
 */
class RideAlarmRouteResultListener(val target: Any) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val selectedItem = IntentExtras.getFromBundle(result, "BUNDLE_KEY_ROUTE_ITEM", BusRouteItem::class.java) ?: return
        val fragment = target as RideAlarmFragment
        val fm = fragment.childFragmentManager
        val ft = fm.beginTransaction()
        fragment.routeListFragment?.let {  nowListFragment -> // 현재 routeListFragment 제거
            ft.remove(nowListFragment)
        }
        // Allowing state loss keeps the commit from throwing after the fragment's state has been
        // saved.
        ft.commitAllowingStateLoss()

        val viewModel = fragment.viewModel
        val stateHandle = viewModel.savedStateHandle
        stateHandle["ARG_KEY_ROUTE"] = selectedItem
    }
}
