/*
 * Binds MainFragment.showFavoriteMenu to one fragment as a three-argument function, forwarding the
 * view, the WorkFavoriteItem and the FavoriteAndHistoryItem in that order.
 */
package galtaren.smarterbus.ui.main

import android.view.View
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem

internal class CardFavoriteShowMenu(private val receiver: MainFragment) :
    Function3<View, WorkFavoriteItem, FavoriteAndHistoryItem, Unit> {
    override fun invoke(view: View, item: WorkFavoriteItem, historyItem: FavoriteAndHistoryItem) =
        MainFragment.showFavoriteMenu(receiver, view, item, historyItem)

}
