/*
 * Deletes a favorite from the current work alarm screen. The WorkFavoriteItem at index 0 of the
 * input array is removed by id from the on or off favorites, depending on the fragment's list
 * type, and then the list is re-rendered.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel

import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

internal class FavoriteDeleteFunction(private val viewModel: MiniViewModel) :
    Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val data = input as Array<Any>?
        val currentFragment = viewModel.currentFragment as WorkAlarmFragment
        val stopInfoData = currentFragment.data.work()
        // A null input fails here with NullPointerException, and an empty array fails with an
        // index exception.
        val workFavoriteItem = data!![0] as WorkFavoriteItem
        if (currentFragment.listType == WorkAlarmAdapter.ListType.ON) {
            stopInfoData.onfavoriteDel(workFavoriteItem.id)
        } else {
            stopInfoData.offfavoriteDel(workFavoriteItem.id)
        }
        currentFragment.renderAlarmList()
        return null
    }
}
