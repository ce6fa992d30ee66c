package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.ui.busstop.DetailStopFragment

/** Home screen shortcut button of the stop detail screen (type 1: a stop entry). */
class DetailStopShortcutClickListener(private val fragment: DetailStopFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsLogger.logEvent("Info", "홈화면추가_정류장")
        val stop = fragment.busStopItem
        val item = FavoriteAndHistoryItem().apply {
            busStopItem = stop
            nickName = stop?.name
            type = 1
        }
        ShortcutCreator.create(fragment.context, item)
    }
}
