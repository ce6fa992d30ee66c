/*
 * Handles a tap on a night bus route by looking it up in local data with its city code and route
 * id. A found route opens a detail screen in the main container; a missing one shows a dialog with
 * "later" and "update" choices.
 */
package galtaren.smarterbus.ui.nightbus

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.NightBus
import com.talrevia.mapsdk.NightBusRouteListFragment
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.NightBusUpdateClickListener
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.RouteDetailFactory

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem

/**
 * Implementing the function type directly lets an instance be passed wherever a (NightBus) -> Unit
 * click callback is expected.
 */
class NightBusRouteClickAction(
    private val owner: NightBusRouteListFragment
) : (NightBus) -> Unit {

    override fun invoke(route: NightBus) {
        // A null result here is the only thing that selects the update dialog below.
        val busRouteList: BusRouteItem?  = Data.instance(owner.requireContext()).bus().getBusRouteItem(
            route.cityCode, route.routeId
        )
        if (busRouteList != null) {
            // If the fragment is detached, activity is null and the tap is ignored.
            owner.activity?.let { activity ->
                val transaction =
                    MiniViewModelStore.createParams((activity as AppCompatActivity), MiniType.cover, R.id.main_container, "detail_route")
                transaction.setArgs(busRouteList, null, null, false)
                transaction.routeWithFactory("detail_route", RouteDetailFactory())
            }
        } else {
            // The route is not in the local data: offer the user an app update
            val context = owner.context
            // owner.context can be null here, while requireContext() at the color lookup throws
            // instead when detached.
            val dialog = CommonDialog.Builder(context)
            dialog.customView = LayoutInflater.from(context).inflate(R.layout.dialog_content_update_app, null)
            dialog.setNegativeButton("나중에")
            val color = ContextCompat.getColor(owner.requireContext(), R.color.bs_red2)
            val listener = NightBusUpdateClickListener(owner, 3)
            dialog.positiveText = "업데이트"
            dialog.positiveColor = color
            dialog.positiveListener = listener
            dialog.show()
        }
    }
}
