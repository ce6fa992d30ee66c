package com.talrevia.mapsdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

/**
 * One listener serves two screens. The value of kind decides how target is cast, so the two must
 * match or the cast throws. (Kind 2, the five_corp ad report dialog's cancel button, was an R8-merged
 * branch of the ad SDK and is left out.)
 */
class ClickDispatcher3(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as DetailRouteMapFragment
                // A click before the route item exists is ignored.
                val item = fragment.routeItem ?: return
                MiniViewModelStore.createParams(fragment.activity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_route_wifi_pop").apply {
                    setArgs(item)
                    routeWithFactory("detail_route_wifi_pop", RouteWifiFragmentFactory())
                }
            }
            1 -> {
                val dialog = target as SmarterMoveSearchDialog
                // Dismisses before running the search callback. Allowing state loss keeps a click
                // after state save from throwing.
                dialog.dismissAllowingStateLoss()
                dialog.searchListener?.invoke()
            }
        }
    }
}
