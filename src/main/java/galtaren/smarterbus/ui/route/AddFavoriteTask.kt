/*
 * A Runnable that stores a favorite using the edit dialog's bus text and selected group. It then
 * shows a toast, refreshes the fragment's adapter and marks in the main view model that a favorite
 * has been added. Finally it sends a FavoriteAddAction with the route and stop names to the detail
 * view model, unless that view model's favoritesEverAdded is already true.
 */
package galtaren.smarterbus.ui.route

import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.FavoriteEditDialog
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.ui.main.MainActivityViewModel
import com.talrevia.mapsdk.showToastRes

class AddFavoriteTask(
    private val fragment: DetailRouteFragment,
    private val favoriteItem: FavoriteAndHistoryItem,
    private val editDialog: FavoriteEditDialog
) : Runnable {

    override fun run() {
        val favorite = fragment.data.favorite()
        // When favorite() is null nothing is stored, so the toast, adapter refresh and view model
        // flag below are skipped.
        if (favorite != null) {
            val busText = editDialog.busText
            val groupInfo = editDialog.selectedGroup
            // The dialog's bus text and selected group are read when the task runs, so they hold
            // whatever the dialog contains at that moment.
            favorite.addFavorite(favoriteItem, busText, groupInfo)
        } else {
            return
        }

        fragment.showToastRes(R.string.toast_msg_favorite_added)
        fragment.adapter.notifyDataSetChanged()

        val mainViewModel: MainActivityViewModel = fragment.mainViewModel
        mainViewModel.setFavoriteEverBeenAdded()

        val detailViewModel = fragment.detailViewModel
        val routeName = favoriteItem.busRouteItem.busRouteName
        val busStopName = favoriteItem.busStopItem.name
        // The action is only sent while the flag is still unset
        if (!detailViewModel.favoritesEverAdded.value) {
            val action = DetailRouteAction.FavoriteAddAction(routeName, busStopName)
            detailViewModel.sendAction(action)
        }
    }
}
