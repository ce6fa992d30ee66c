/*
 * Builds comparators for sorting bus route arrival items, chosen by an integer sort type in get.
 * The arrival-based orders push routes with an empty arrive1Time to the end. The rest are compared
 * by the state of their first arrival entry, and ties go to sortByTime. Within a state, sortByTime
 * orders by remainSecond, a minutes-and-stops score, remainMin or route name. Items with a
 * non-empty arrive1Time must have at least one arriveInfo entry, because index 0 is read directly.
 */
package galtaren.smarterbus.data.utils

import android.text.TextUtils
import galtaren.smarterbus.data.item.BusRouteItem

/**
 * 노선 목록(버스 도착 정보 목록) 정렬을 제공하는 유틸 객체입니다.
 * sortType: 0=도착시간, 2=타입+도착시간(동일 타입 내에서는 도착시간 순), 그 외=노선번호
 */
object BusRouteComparator {
    fun get(sortType: Int): Comparator<BusRouteItem> = when (sortType) {
        0 -> Comparator<BusRouteItem> { l, r ->
            when {
                TextUtils.isEmpty(l.arrive1Time) && TextUtils.isEmpty(r.arrive1Time) -> l.busRouteName.compareTo(r.busRouteName)
                // A route without a first arrival time sorts after any route that has one; two
                // such routes fall back to name order.
                TextUtils.isEmpty(l.arrive1Time) -> 1
                TextUtils.isEmpty(r.arrive1Time) -> -1
                l.arriveInfo[0].state == r.arriveInfo[0].state -> sortByTime(l, r)
                // Items with different states still go to sortByTime when both remainSecond values
                // are -9999; sortByTime then switches on the left item's state only.
                l.arriveInfo[0].remainSecond == -9999 && r.arriveInfo[0].remainSecond == -9999 -> sortByTime(l, r)
                else -> l.arriveInfo[0].state - r.arriveInfo[0].state
            }
        }
        2 -> Comparator<BusRouteItem> { l, r ->
            if (l.busType != r.busType) {
                // Plain subtraction of busType values, so lower busType groups come first and
                // arrival order applies only within a group.
                l.busType - r.busType
            } else when {
                TextUtils.isEmpty(l.arrive1Time) && TextUtils.isEmpty(r.arrive1Time) -> l.busRouteName.compareTo(r.busRouteName)
                TextUtils.isEmpty(l.arrive1Time) -> 1
                TextUtils.isEmpty(r.arrive1Time) -> -1
                l.arriveInfo[0].state == r.arriveInfo[0].state -> sortByTime(l, r)
                l.arriveInfo[0].remainSecond == -9999 && r.arriveInfo[0].remainSecond == -9999 -> sortByTime(l, r)
                else -> l.arriveInfo[0].state - r.arriveInfo[0].state
            }
        }
        else -> Comparator<BusRouteItem> { l, r -> l.busRouteName.compareTo(r.busRouteName) }
    }

    private fun sortByTime(l: BusRouteItem, r: BusRouteItem): Int {
        // Score used when neither remainSecond is usable: remainMin 3 and remainStop 2 give 182,
        // so minutes dominate while remainStop stays below 60.
        fun startTime(item: BusRouteItem) = item.arriveInfo[0].remainMin * 60 + item.arriveInfo[0].remainStop

        fun remainMin(item: BusRouteItem): Int {
            val remainMin = item.arriveInfo[0].remainMin
            val remainSecond = item.arriveInfo[0].remainSecond
            return remainMin
        }

        return when (l.arriveInfo[0].state) {
            2, 3, 6 -> {
                when {
                    // If either item has a real remainSecond, the one with -9999 goes last. Two
                    // real values are ordered by remainSecond.
                    l.arriveInfo[0].remainSecond != -9999 || r.arriveInfo[0].remainSecond != -9999 -> {
                        when {
                            l.arriveInfo[0].remainSecond == -9999 -> 1  // r이 먼저
                            r.arriveInfo[0].remainSecond == -9999 -> -1 // l이 먼저
                            else -> l.arriveInfo[0].remainSecond.compareTo(r.arriveInfo[0].remainSecond)
                        }
                    }
                    else -> startTime(l) - startTime(r)
                }
            }
            1 -> remainMin(l) - remainMin(r)
            else -> l.busRouteName.compareTo(r.busRouteName)
        }
    }
}
