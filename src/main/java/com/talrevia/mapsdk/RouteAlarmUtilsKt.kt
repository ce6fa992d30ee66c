/*
 * Extension helpers: one builds ride-off detail parameters from an alarm item, the other copies
 * every attribute of one Attributes set into another.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffDetailParams
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

fun RideOffAlarmItem.toDetailParams(isEdit: Boolean): RideOffDetailParams? {
    val busRtItem = favoriteAndHistoryItem?.busRouteItem
    val rideOnItem = rideOnBusStopItem
    val rideOffItem = favoriteAndHistoryItem?.busStopItem

    // Returns null unless route, boarding stop and alighting stop are all present; a missing
    // favorite item leaves two of them null.
    return if (busRtItem != null && rideOnItem != null && rideOffItem != null) {
        RideOffDetailParams(busRtItem, rideOnItem, rideOffItem, isEdit)
    } else {
        null
    }
}

fun Attributes.putAll(other: Attributes) {
    for (key in other.allKeys) {
        // The unchecked cast lets each value be read and put back without knowing its real type.
        val typedKey = key as AttributeKey<Any>
        put(typedKey, other.get(typedKey))
    }
}
