/*
 * Binds MainFragment.openRideAlarm to one fragment as a Function1, forwarding the possibly null
 * item unchanged.
 */
package galtaren.smarterbus.ui.main

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

internal class ListFavoriteOpenRideAlarm (private val receiver: MainFragment) :
    Function1<FavoriteAndHistoryItem?, Unit> {
    override fun invoke(item: FavoriteAndHistoryItem?) =
        MainFragment.openRideAlarm(receiver, item)

}
