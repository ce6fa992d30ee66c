/*
 * Turns each RideAlarmUiState emitted for RideAlarmFragment into child fragments and bar contents.
 * Loading is ignored, and any other value is cast to Success. With both a route and a stop, it
 * removes the list fragments, adds ride-on and ride-off fragments whose arguments are Gson JSON,
 * and fills the top bar. With only one of them, it adds the matching selection list and calls
 * showSelection to show the choice in the bottom bar. Every fragment change goes through the
 * host's childFragmentManager with state loss allowed.
 */
package galtaren.smarterbus.ui.ridealarm

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.commit
import com.google.gson.Gson
import com.talrevia.mapsdk.MaxWidthUpdater
import com.talrevia.mapsdk.RefreshLayoutBinding
import androidx.core.graphics.drawable.DrawableCompat
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListFragment
import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment
import galtaren.smarterbus.ui.rideoffalarm.RideOffParams
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

class RideAlarmStateCollector(private val fragment: RideAlarmFragment) :
    FlowCollector<RideAlarmUiState> {
    override suspend fun emit(value: RideAlarmUiState) {
        if (value == RideAlarmUiState.Loading) return
        // Any non-Loading state that is not Success makes this cast throw ClassCastException.
        val state = value as RideAlarmUiState.Success
        val rideOnRoute = state.route
        // Route and stop are packed into one FavoriteAndHistoryItem, so the ride-on fragment gets
        // both in a single JSON argument.
        val rideOnItem = FavoriteAndHistoryItem()
        rideOnItem.busRouteItem = state.route
        val rideOnBusStop = state.rideOnBusStop
        rideOnItem.busStopItem = rideOnBusStop
        // Both bars are hidden first. Only the branch with both route and stop selected shows refreshView
        // again. If neither is selected, both stay hidden.
        val topBarBinding = (fragment.binding as RefreshLayoutBinding).toolbarBinding
        (fragment.binding as RefreshLayoutBinding).locationButton.visibility =  View.GONE
        (fragment.binding as RefreshLayoutBinding).refreshView.visibility = View.GONE
        if (rideOnRoute != null && rideOnBusStop != null) {
            // Both list fragments are removed before the alarm panels are added into their own
            // containers.
            fragment.stopListFragment?.let {
                    fragment.childFragmentManager.commit(allowStateLoss = true) {
                        this.remove(it)
                    }
                }
            fragment.routeListFragment?.let {
                    fragment.childFragmentManager.commit(allowStateLoss = true) {
                        this.remove(it)
                    }
                }
            // New ride-on and ride-off instances are created here and stored on the host,
            // replacing any earlier references.
            val onFragment = RideOnAlarmFragment()
            val itemJson = Gson().toJson(rideOnItem)
            onFragment.arguments = bundleOf(RideAlarmFragment.ARG_KEY_ITEM to itemJson)
            fragment.rideOnFragment = onFragment
            // The ride-off fragment gets the same route and stop as RideOffParams JSON, under the
            // same ARG_KEY_ITEM key but in a different shape from rideOnItem.
            val rideOffAlarmParam = RideOffParams(rideOnRoute, rideOnBusStop)
            val offFragment = RideOffAlarmFragment()
            val alarmParam = Gson().toJson(rideOffAlarmParam)
            offFragment.arguments = bundleOf(RideAlarmFragment.ARG_KEY_ITEM to alarmParam)
            fragment.rideOffFragment = offFragment
            fragment.addChildFragment(R.id.rideOnFragmentContainer, onFragment)
            fragment.addChildFragment(R.id.rideOffFragmentContainer, offFragment)
            topBarBinding.apply {
                    this.topBar.root.visibility = View.VISIBLE
                    this.bottomBar.root.visibility = View.GONE
                    // The colour comes from the route's bus type and is used both for the bus icon
                    // tint and for the route name text.
                    val color =
                        Color.parseColor(fragment.data.bus().getBusTypeColor(rideOnRoute.busType))
                this.topBar.apply {
                        val busDrawable = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.icon_bus_white
                        )
                        // getDrawable can return null. Then nothing is tinted and the text gets no
                        // start drawable.
                        busDrawable?.let { drawable ->
                            DrawableCompat.setTint(drawable, color)
                        }
                        this.secondaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            busDrawable,
                            null,
                            null,
                            null
                        )
                    val text = rideOnRoute.busRouteName
                    this.secondaryText.apply {
                            this.text = text
                            this.setTextColor(color)
                        }
                    // The listener runs MaxWidthUpdater once, just before the next draw, and then removes
                    // itself, so it sees the laid-out root.
                    OneShotPreDrawListener.add(
                        this.root,
                        MaxWidthUpdater(this.root, this)
                    )
                    // This uses the same naming rule as showSelection: the arsId is appended in
                    // parentheses unless it is empty or "0".
                    val stopName =
                        if (rideOnBusStop.arsId.isNotEmpty() && rideOnBusStop.arsId != "0")
                            "${rideOnBusStop.name}(${rideOnBusStop.arsId})"
                        else
                            rideOnBusStop.name
                    this.primaryText.text = stopName
                    (fragment.binding as RefreshLayoutBinding).refreshView.visibility =
                            View.VISIBLE
                }
                }
        } else if (rideOnRoute != null) {
            // With only a route chosen, the stop list receives the route as JSON under
            // ROUTE_BUS_ROUTE. The bottom bar shows the route's name.
            val stopListFragment = RideAlarmStopListFragment()
            val routeJson = Gson().toJson(state.route)
            stopListFragment.arguments = bundleOf(RideAlarmFragment.ROUTE_BUS_ROUTE to routeJson)
            this.fragment.stopListFragment = stopListFragment
            this.fragment.addChildFragment(R.id.itemSelectFragmentContainer, stopListFragment)
            this.fragment.showSelection(topBarBinding, state.route, null)
        } else if (rideOnBusStop != null) {
            // With only a stop chosen, the route list receives the stop as JSON under
            // ROUTE_BUS_STOP. The bottom bar shows the stop's name.
            val routeListFragment = RideAlarmRouteListFragment()
            val stopJson = Gson().toJson(state.rideOnBusStop)
            routeListFragment.arguments = bundleOf(RideAlarmFragment.ROUTE_BUS_STOP to stopJson)
            this.fragment.routeListFragment = routeListFragment
            this.fragment.addChildFragment(R.id.itemSelectFragmentContainer, routeListFragment)
            this.fragment.showSelection(topBarBinding, null, state.rideOnBusStop)
        }
    }
}
