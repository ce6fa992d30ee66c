/*
 * Click handler whose behaviour is fixed by type at construction. Type 1 routes a
 * DetailRouteFragment's busRouteItem to "detail_route_wifi_pop" through MiniViewModelStore. Any
 * other type clears the visible range in a MainFragment's view model.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.main.MainViewModel
import galtaren.smarterbus.ui.route.DetailRouteFragment

class ViewClickListener3(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The target must match the type or the cast throws ClassCastException; any type other
        // than 1 expects a MainFragment.
        when (type) {
            1 -> {
                (target as DetailRouteFragment).apply {
                    // A null busRouteItem makes the click do nothing. The activity must be an
                    // AppCompatActivity, or the cast throws.
                    busRouteItem?.let {
                        val navigator = MiniViewModelStore.createParams(
                            activity as AppCompatActivity,
                            MiniType.cover,
                            R.id.main_container,
                            "detail_route_wifi_pop",
                        )
                        // Arguments are attached before routeWithFactory runs, and the same tag is
                        // passed to both calls.
                        navigator.setArgs(it)
                        navigator.routeWithFactory("detail_route_wifi_pop", RouteWifiFragmentFactory())
                    }
                }
            }
            else -> {
                val mainViewModel = (target as MainFragment).viewModel
                // The reset flag is set before the range state changes.
                mainViewModel.setRangeReset(true)
                // Reset the visible range to empty, reported as coming from the system
                mainViewModel.visibleRangeState.value =
                    MainViewModel.VisibleRangeUpdate(IntRange.EMPTY, MainViewModel.VisibleRangeSource.SYSTEM)
            }
        }
    }
}
