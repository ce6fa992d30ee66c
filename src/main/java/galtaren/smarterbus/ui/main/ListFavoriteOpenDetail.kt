/*
 * Wraps MainFragment.openDetail as a Function1 bound to one fragment, passing each item straight
 * through.
 */
package galtaren.smarterbus.ui.main

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

internal class ListFavoriteOpenDetail(private val receiver: MainFragment) :
    Function1<FavoriteAndHistoryItem, Unit> {
    override fun invoke(item: FavoriteAndHistoryItem) =
        MainFragment.openDetail(receiver, item)
}
