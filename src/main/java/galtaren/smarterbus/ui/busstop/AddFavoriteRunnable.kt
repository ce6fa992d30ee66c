/*
 * Adds a favorite from the stop detail screen. The item is stored with the dialog's bus text and
 * selected group, then a toast, a list refresh and the main view model's "ever added" flag follow.
 * A RouteStopKey action with the route and stop names is sent only when the detail view model has
 * not yet recorded an added favorite.
 */
package galtaren.smarterbus.ui.busstop

import com.talrevia.mapsdk.FavoriteEditDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import com.talrevia.mapsdk.showToastRes

class AddFavoriteRunnable(
    val fragment: DetailStopFragment,
    val item: FavoriteAndHistoryItem,
    val dialog: FavoriteEditDialog,
) : Runnable {

    override fun run() {
        // If favoriteData is null, nothing is stored, so the toast, list refresh and flag below
        // are skipped.
        val favoriteData = fragment.favoriteData ?: return
        favoriteData.addFavorite(item, dialog.busText, dialog.selectedGroup)
        fragment.showToastRes(R.string.toast_msg_favorite_added)
        fragment.adapter.notifyDataSetChanged()
        val mainViewModel = fragment.mainViewModel
        mainViewModel.setFavoriteEverBeenAdded()

        val viewModel = fragment.detailViewModel
        val routeName = item.busRouteItem.busRouteName
        val stopName = item.busStopItem.name
        if (!viewModel.hasEverAddedFavorites.value) {
            viewModel.sendAction(DetailStopAction.RouteStopKey(routeName, stopName))
        }
    }
}
