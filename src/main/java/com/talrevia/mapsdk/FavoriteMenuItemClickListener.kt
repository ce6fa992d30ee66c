/*
 * Handles a click in a favorite's context menu by matching the clicked row's text against four
 * Korean labels: edit, delete, create home shortcut and cancel. Edit fills a FavoriteEditDialog
 * from workFavoriteItem and leaves saving to FavoriteUpdateTask, which receives callback. Delete
 * removes the favorite by id and calls callback at once. Each matched branch dismisses the popup,
 * and any other text does nothing.
 */
package com.talrevia.mapsdk

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.dialogs.FavoriteContextMenu

class FavoriteMenuItemClickListener(
    val activity: FragmentActivity,
    val favoriteItem: FavoriteAndHistoryItem,
    val contextMenu: FavoriteContextMenu,
    val workFavoriteItem: WorkFavoriteItem,
    val data: Data,
    val callback: () -> Unit
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The row view must be a TextView; any other view throws ClassCastException.
        val label = (view as TextView).text.toString()
        when {
            label == "수정" -> {
                val busRouteItem = workFavoriteItem.busRouteItem
                val editDialog = FavoriteEditDialog(activity)
                // isBusNumber is changed while setBusText's argument is evaluated, so that step
                // must run before the setBusNumbers arguments read it.
                var isBusNumber = true
                editDialog.setBusText(
                    if (workFavoriteItem.type != 1) {
                        workFavoriteItem.nickname
                    } else {
                        var selectedNickname2 = workFavoriteItem.nickname2
                        isBusNumber = false
                        selectedNickname2
                    }
                )
                // Type 1 swaps the fields: nickname2 is the main text and nickname is shown beside
                // the stop-name label. Other types show nickname, with nickname2 as the route
                // number.
                editDialog.setBusNumbers(
                    if (isBusNumber) "노선번호" else "정류장명",
                    if (isBusNumber) workFavoriteItem.nickname2 else workFavoriteItem.nickname
                )
                // A stop (type 1) has no route: its type label stays hidden and unnamed.
                editDialog.setTypeLabel(
                    busRouteItem?.let { data.bus()?.getBusTypeName(it.busType) },
                    busRouteItem?.getBusTypeRoundImg(data),
                    if (workFavoriteItem.type != 1) View.VISIBLE else View.GONE
                )
                editDialog.selectRadio(workFavoriteItem.color)
                editDialog.pendingAction = FavoriteUpdateTask(workFavoriteItem, data, editDialog, callback)
                editDialog.dialog.show()
                contextMenu.popupWindow?.dismiss()
            }
            label == "삭제" -> {
                data.favorite()?.deleteFavorite(workFavoriteItem.id)
                callback.invoke()
                contextMenu.popupWindow?.dismiss()
            }
            label == "홈 바로가기 생성" -> {
                ShortcutCreator.createHomeShortcut(activity, favoriteItem)
                contextMenu.popupWindow?.dismiss()
            }
            label == "취소" -> {
                contextMenu.popupWindow?.dismiss()
            }
        }
    }
}
