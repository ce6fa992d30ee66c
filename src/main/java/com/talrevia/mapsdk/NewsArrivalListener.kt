package com.talrevia.mapsdk

import galtaren.smarterbus.data.BusData

class NewsArrivalListener(
    val adapter: WorkAlarmOnFragment.WorkPagerAdapter
) : BusData.GetArriveInfoListener {

    /**
     * The arrival items are ignored, and every completion redraws all pages.
     */
    override fun onComplete(items: List<*>) {
        adapter.notifyDataSetChanged()
    }
}
