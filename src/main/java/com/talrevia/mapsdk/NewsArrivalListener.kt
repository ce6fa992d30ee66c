/*
 * Refreshes the work pager adapter when arrival info completes, ignoring the returned favorite
 * items.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class NewsArrivalListener(
    val adapter: WorkAlarmOnFragment.WorkPagerAdapter
) : BusData.GetArriveInfoListener {

    override fun onComplete(favoriteItems: List<FavoriteAndHistoryItem>) {
        adapter.notifyDataSetChanged()
    }
}
