/*
 * Comparator for favourites keyed on each item's first arrival entry. Items without an arrival
 * time go last. Items with different states are ordered by state number. Equal states 1 and 2 are
 * ordered by remaining time. Any other shared state falls back to the route name.
 */
package com.talrevia.mapsdk

import android.text.TextUtils
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class FavoriteItemComparator : (FavoriteAndHistoryItem, FavoriteAndHistoryItem) -> Int {
    override fun invoke(
        a: FavoriteAndHistoryItem,
        b: FavoriteAndHistoryItem
    ): Int {
        return when {
            // When neither item has an arrival time, they are ordered alphabetically by route
            // name.
            TextUtils.isEmpty(a.arrive1Time) && TextUtils.isEmpty(b.arrive1Time) -> a.busRouteItem.busRouteName.compareTo(
                b.busRouteItem.busRouteName
            )
            // An item without an arrival time sorts after one with it. From here on both items
            // have arrive1Time, and arriveInfo[0] is read, so each needs at least one arrival
            // entry.
            TextUtils.isEmpty(a.arrive1Time) -> 1
            TextUtils.isEmpty(b.arrive1Time) -> -1
            a.busRouteItem.arriveInfo[0].state == b.busRouteItem.arriveInfo[0].state ->
                when (a.busRouteItem.arriveInfo[0].state) {
                    // Compares rounded minutes: 2 min 45 s becomes 3 and 3 min 10 s stays 3, so
                    // the two items compare as equal.
                    1 -> {
                        // 30초보다 크면 +1분
                        val a1 =
                            if (a.busRouteItem.arriveInfo[0].remainSecond > 30) a.busRouteItem.arriveInfo[0].remainMin + 1 else a.busRouteItem.arriveInfo[0].remainMin
                        val b1 =
                            if (b.busRouteItem.arriveInfo[0].remainSecond > 30) b.busRouteItem.arriveInfo[0].remainMin + 1 else b.busRouteItem.arriveInfo[0].remainMin
                        a1 - b1
                    }
                    2 -> {
                        when {
                            // Both -9999: compares remainMin * 60 + remainStop. 2 min with 3 stops
                            // gives 123. A -9999 item sorts after one without it, and two real
                            // values are ordered by remainSecond.
                            a.busRouteItem.arriveInfo[0].remainSecond == -9999 && b.busRouteItem.arriveInfo[0].remainSecond == -9999 ->
                                a.busRouteItem.arriveInfo[0].remainMin * 60 + a.busRouteItem.arriveInfo[0].remainStop - (b.busRouteItem.arriveInfo[0].remainMin * 60 + b.busRouteItem.arriveInfo[0].remainStop)
                            a.busRouteItem.arriveInfo[0].remainSecond == -9999 -> 1
                            b.busRouteItem.arriveInfo[0].remainSecond == -9999 -> -1
                            else -> a.busRouteItem.arriveInfo[0].remainSecond.compareTo(b.busRouteItem.arriveInfo[0].remainSecond)
                        }
                    }
                    else -> a.busRouteItem.busRouteName.compareTo(b.busRouteItem.busRouteName)
                }
            else -> a.busRouteItem.arriveInfo[0].state - b.busRouteItem.arriveInfo[0].state
        }
    }
}
