/*
 * Orders two bus route items by busType, with a negative result putting lhs first.
 */
package galtaren.smarterbus.ui

import galtaren.smarterbus.data.item.BusRouteItem

internal fun comparator(lhs: BusRouteItem, rhs: BusRouteItem): Int {
    return lhs.busType - rhs.busType
}
