/*
 * Orders favorite items by a delegate comparator and breaks its ties by the highest order found in
 * each item's itemList.
 */
package com.talrevia.mapsdk

import kotlin.comparisons.compareValues
import galtaren.smarterbus.data.FavoriteItem

class FavoriteOrderComparator(val delegate: BaseFavoriteComparator) : Comparator<FavoriteItem> {

    override fun compare(left: FavoriteItem, right: FavoriteItem): Int {
        val result = delegate.compare(left, right)
        // maxOfOrNull gives null for an empty or missing list, and compareValues ranks null
        // lowest, so such an item sorts after one with orders.
        return if(result != 0) {
            result
        } else {
            // Items with the higher maximum order come first
            compareValues(
                right.itemList?.maxOfOrNull { it.first.order },
                left.itemList?.maxOfOrNull { it.first.order }
            )
        }
    }
}
