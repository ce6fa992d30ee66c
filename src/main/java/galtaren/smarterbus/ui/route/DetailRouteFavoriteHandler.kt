/*
 * Toggles a route-stop favorite from the route list. A favorite id other than null or -1 means the
 * pair is already saved, so it is deleted, a toast is shown and the whole list is redrawn.
 * Otherwise a FavoriteEditDialog is filled with the stop name, the route name and a type label,
 * and AddFavoriteTask is set as its pending action before showOrWarnIfFull opens it.
 */
package galtaren.smarterbus.ui.route

import android.view.View
import com.talrevia.mapsdk.FavoriteEditDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import com.talrevia.mapsdk.showToastRes

internal class DetailRouteFavoriteHandler(private val receiver: DetailRouteFragment) : (FavoriteAndHistoryItem) -> Unit {
    override fun invoke(item: FavoriteAndHistoryItem) {
        val favoriteId = receiver.data.favorite()?.getFavoriteId(item)
        if (null != favoriteId && favoriteId != -1) {
            // 삭제
            receiver.data.favorite()?.deleteFavorite(favoriteId)
            receiver.showToastRes(R.string.toast_msg_favorite_deleted)
            receiver.adapter.notifyDataSetChanged()
        } else {
            // 추가 다이얼로그
            val dialog = FavoriteEditDialog(receiver.activity)
            dialog.busText = (item.busStopItem.name)
            dialog.setBusNumbers("노선번호", item.busRouteItem.busRouteName)
            // The type label row is hidden when item.type is 1 and shown for any other type.
            dialog.setTypeLabel(
                receiver.data.bus()?.getBusTypeName(item.busRouteItem.busType),
                item.busRouteItem.getBusTypeRoundImg(receiver.data),
                if (item.type == 1) View.GONE else View.VISIBLE,
            )

            dialog.selectRadio("1")

            dialog.pendingAction = AddFavoriteTask(receiver, item, dialog)
            dialog.showOrWarnIfFull(receiver.data)
        }
    }
}
