/*
 * On a tap, checks through the header's data source whether the shown route is already a favorite.
 * If it is, the favorite is deleted at once. Otherwise a pre-filled edit dialog is opened, and its
 * pending action adds the route. Either path ends by rebinding the header, so the star matches the
 * new state.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.ui.main.MainActivityViewModel

/**
 * Star of the route detail and route map title bars: toggles the shown route alone (type 0) as a favorite, as the
 * rows' 즐겨찾기 does for a route at a stop, and redraws the star.
 */
class RouteFavoriteClickListener(private val fragment: Fragment, private val header: RideAlarmRouteBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val data = header.mData
        val route = header.mBusRouteItem
        val item = FavoriteAndHistoryItem().apply {
            type = 0
            localInfoId = route.localInfoId
            busRouteItem = route
        }
        val favoriteId = data.favorite()?.getFavoriteId(item)
        // A null id, when there is no favorite store, or -1 falls to the add branch. For example,
        // getFavoriteId returning -1 opens the dialog.
        if (null != favoriteId && favoriteId != -1) {
            data.favorite()?.deleteFavorite(favoriteId)
            fragment.showToastRes(R.string.toast_msg_favorite_deleted)
            redraw()
        } else {
            val dialog = FavoriteEditDialog(fragment.activity)
            dialog.busText = route.getDirection1(data) + " 방면"
            dialog.setBusNumbers("노선번호", route.busRouteName)
            dialog.setTypeLabel(data.bus()?.getBusTypeName(route.busType), route.getBusTypeRoundImg(data), View.VISIBLE)
            dialog.selectRadio("1")
            // busText and selectedGroup are read when the action runs, so edits made in the dialog
            // are the ones saved. If no favorite store exists at that moment, nothing is added.
            dialog.pendingAction = Runnable {
                val favorite = data.favorite() ?: return@Runnable
                favorite.addFavorite(item, dialog.busText, dialog.selectedGroup)
                fragment.showToastRes(R.string.toast_msg_favorite_added)
                fragment.activityViewModels<MainActivityViewModel>().value.setFavoriteEverBeenAdded()
                redraw()
            }
            dialog.showOrWarnIfFull(data)
        }
    }

    private fun redraw() {
        // Setting the same route again marks the header dirty, and executePendingBindings applies
        // the change now rather than on a later frame.
        header.setBusRouteItem(header.mBusRouteItem)
        header.executePendingBindings()
    }
}
