package com.talrevia.mapsdk

import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.appwidget.Widget4x2SettingRouteFragment

/**
 * Receives the routes of the picked stop: counts the selectable rows (section headers excluded),
 * marks the routes already selected, and renders the list.
 */
class Widget4x2RelatedRoutesListener(
    private val fragment: Widget4x2SettingRouteFragment
) : BusData.GetRelatedRouteOfBusStopListener {
    override fun onComplete(busStopItem: BusStopItem, busRouteItems: ArrayList<BusRouteItem>) {
        fragment.totalCount = busRouteItems.count { !it.isSection }
        // Saved selections are applied only when there are any; otherwise rows keep the check
        // state the fetch gave them.
        if (fragment.selectedRoutes.isNotEmpty()) {
            busRouteItems.filter { !it.isSection }.forEach {
                it.isChecked = fragment.selectedRoutes.containsKey(it.getUniqueId())
            }
        }
        fragment.adapter.render(busRouteItems)
    }
}
