/*
 * Adds a favorite to the work alarm list of the fragment the view model currently holds. That
 * fragment's list type picks the on or off list. A full list only shows a refusal toast; otherwise
 * the id is added, a toast is shown and the injected fragment is refreshed.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

class FavoriteAddHandler(private val viewModel: MiniViewModel, private val fragment: WorkAlarmAddFragment) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Input must be an array whose first element is a WorkFavoriteItem, since any other shape
        // fails the casts.
        val values = input as Array<*>
        val currentFragment = this.viewModel.currentFragment!! as WorkAlarmAddFragment
        val workData = currentFragment.data.work()
        val favoriteItem = values[0] as WorkFavoriteItem
        val context = currentFragment.context
        val isOnType = currentFragment.listType == WorkAlarmAdapter.ListType.ON
        val favoriteList = if (isOnType) workData.onfavoriteList() else workData.offfavoriteList()
        // At most five alarms per list
        if (favoriteList != null && favoriteList.size >= 5) {
            if (context != null) {
                context.showToast("알람은 5개까지만 추가할 수 있습니다.")
            }
        } else {
            val favoriteId = favoriteItem.id
            if (isOnType) {
                workData.onfavoriteAdd(favoriteId)
            } else {
                workData.offfavoriteAdd(favoriteId)
            }
            val message = "${if (isOnType) "출근" else "퇴근"}길 알람이 추가되었습니다."
            if (context != null) {
                context.showToast(message)
            }
            this.fragment.refreshList()
        }
        return null
    }
}
