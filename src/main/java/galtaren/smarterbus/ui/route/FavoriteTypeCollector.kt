/*
 * Reacts to DetailRouteAction values from the view model. A FavoriteAddAction dismisses any
 * tooltip and opens FavoriteTypeSelectDialog on the activity's fragment manager, with a listener
 * holding the fragment, the route name and the stop name. Other actions do nothing.
 */
package galtaren.smarterbus.ui.route

import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.ui.favorite.FavoriteTypeSelectDialog

class FavoriteTypeCollector(private val fragment: DetailRouteFragment) : FlowCollector<DetailRouteAction> {
    override suspend fun emit(value: DetailRouteAction) {
        when (value) {
            is DetailRouteAction.FavoriteAddAction -> {
                fragment.tooltipDialog?.dismiss()
                val activity = fragment.requireActivity()
                val callback =
                    FavoriteTypeSelectListener(
                        fragment,
                        value.routeName,
                        value.busStopName,
                    )
                val dialog = FavoriteTypeSelectDialog(callback)
                dialog.show(activity.supportFragmentManager, "FavoriteTypeSelectDialog")
            }
        }
    }
}
