/*
 * Orders bus stops by numeric localInfoId, then by distance when ids tie.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.BusStopItem

class BusStopComparator: Comparator<BusStopItem> {
    override fun compare(o1: BusStopItem, o2: BusStopItem): Int {
        val o1localId = o1.localInfoId.toInt()
        val o2localId = o2.localInfoId.toInt()
        val o1distance = o1.distance
        val o2distance = o2.distance

        // takeIf yields null on equal ids, so the elvis falls back to comparing distance.
        return o1localId.compareTo(o2localId).takeIf{ it != 0}
            ?: o1distance.compareTo(o2distance)
    }
}
