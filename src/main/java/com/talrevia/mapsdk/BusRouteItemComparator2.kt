/*
 * Orders BusRouteItem values by ascending busType: types 2 and 5 give -3, so the first item sorts
 * earlier.
 */
package com.talrevia.mapsdk

import kotlin.jvm.functions.Function2
import galtaren.smarterbus.data.item.BusRouteItem

class BusRouteItemComparator2 : Function2<BusRouteItem, BusRouteItem, Int> {
    override fun invoke(
        o1: BusRouteItem,
        o2: BusRouteItem,
    ): Int {
        return o1.busType - o2.busType
    }
}
