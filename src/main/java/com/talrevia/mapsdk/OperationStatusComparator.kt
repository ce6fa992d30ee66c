/*
 * Sorts route items by the operationStatus of their first status, in descending order.
 */
package com.talrevia.mapsdk

class OperationStatusComparator<T> : Comparator<RouteOperationInfo.Item> {
    override fun compare(o1: RouteOperationInfo.Item, o2: RouteOperationInfo.Item): Int {
        val k1 = o1.statuses.firstOrNull()?.operationStatus
        val k2 = o2.statuses.firstOrNull()?.operationStatus
        // The arguments are reversed to get descending order, and an item with no status or a null
        // status sorts after those that have one.
        return compareValues(k2, k1)
    }
}
