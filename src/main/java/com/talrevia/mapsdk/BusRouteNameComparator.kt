/*
 * Orders bus route items by busRouteName, ascending; compareValues puts null names first.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.BusRouteItem

class BusRouteNameComparator : Comparator<BusRouteItem> {
    override fun compare(item1: BusRouteItem, item2: BusRouteItem): Int {
        return compareValues(item1.busRouteName, item2.busRouteName)
    }
}
