/*
 * Takes the related-route result for a bus stop and updates the stop detail screen through the
 * target fragment. Each route with a known first arrival goes into an arriving-soon bucket or a
 * one-to-five-minute bucket. The header shows the route names of the earliest non-empty bucket.
 * The bus type list is built on first load, all routes are rendered, and on request the list
 * scrolls to the adapter's chosen item. The fragment flags isFirstLoad, isActive and shouldRefresh
 * are read and cleared here.
 */
package com.talrevia.mapsdk

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager


import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.busstop.DetailStopFragment

/**
 * Related-route listener of the stop detail screen; target must be the DetailStopFragment.
 */
class BusStopRouteListener internal constructor(target: Any) : BusData.GetRelatedRouteOfBusStopListener {

    private val target: Any

    init {
        this.target = target
    }

    /**
     * Nothing is rendered when the list is empty or its first item is still loading while the
     * fragment is not active.
     */
    override fun onComplete(busStopItem: BusStopItem, busRouteItemList: ArrayList<BusRouteItem>) {
        // Keeps the last route seen for each non-zero busType; its values become the type list on
        // first load.
        val busRouteMap = HashMap<Int, BusRouteItem>()

        var arriveCloseRouteNo = StringBuilder()      // 곧 도착
        var arrive1MinRouteNo = StringBuilder()
        var arrive2MinRouteNo = StringBuilder()
        var arrive3MinRouteNo = StringBuilder()
        var arrive4MinRouteNo = StringBuilder()
        var arrive5MinRouteNo = StringBuilder()

        val size = busRouteItemList.size
        val fragment = target as DetailStopFragment

        if (size > 0 && !busRouteItemList[0].isLoading) {
            for (item in busRouteItemList) {
                if (item.busType != 0) {
                    busRouteMap[item.busType] = item
                }
                // Only routes whose first section is hidden and that have at least one arrival are
                // bucketed; state 0 goes to the soon bucket whatever its minutes.
                if (item.getSection1Visibility() == View.GONE && item.arriveInfo.size > 0) {
                    // An unknown time of -1 becomes 99999, which misses every minute bucket, so
                    // such a route is listed only when its state is 0.
                    val firstArriveTime = if (item.arriveInfo[0].remainMin != -1) item.arriveInfo[0].remainMin else 99999
                    if (item.arriveInfo[0].state == 0) {
                        // Wrapping the text in a leading comma-space and a trailing comma makes
                        // the check match whole names: for "10, 100" the text ", 10, 100,"
                        // contains ", 10," but not ", 1,", so repeats are skipped and prefixes are
                        // not mistaken for names.
                        if (!(", $arriveCloseRouteNo,").contains(", " + item.busRouteName + ",")) {
                            if (arriveCloseRouteNo.isNotEmpty()) arriveCloseRouteNo.append(", ")
                            arriveCloseRouteNo.append(item.busRouteName)
                        }
                    } else if (firstArriveTime <= 1) {
                        // will arrive within 1 minute
                        if (!(", $arrive1MinRouteNo,").contains(", " + item.busRouteName + ",")) {
                            if (arrive1MinRouteNo.isNotEmpty()) arrive1MinRouteNo.append(", ")
                            arrive1MinRouteNo.append(item.busRouteName)
                        }
                    } else if (firstArriveTime <= 2) {
                        // will arrive within 2 minutes
                        if (!(", $arrive2MinRouteNo,").contains(", " + item.busRouteName + ",")) {
                            if (arrive2MinRouteNo.isNotEmpty()) arrive2MinRouteNo.append(", ")
                            arrive2MinRouteNo.append(item.busRouteName)
                        }
                    } else if (firstArriveTime <= 3) {
                        // will arrive within 3 minutes
                        if (!(", $arrive3MinRouteNo,").contains(", " + item.busRouteName + ",")) {
                            if (arrive3MinRouteNo.isNotEmpty()) arrive3MinRouteNo.append(", ")
                            arrive3MinRouteNo.append(item.busRouteName)
                        }
                    } else if (firstArriveTime <= 4) {
                        // will arrive within 4 minutes
                        if (!(", $arrive4MinRouteNo,").contains(", " + item.busRouteName + ",")) {
                            if (arrive4MinRouteNo.isNotEmpty()) arrive4MinRouteNo.append(", ")
                            arrive4MinRouteNo.append(item.busRouteName)
                        }
                    } else if (firstArriveTime <= 5) {
                        // will arrive within 5 minutes
                        if (!(", $arrive5MinRouteNo,").contains(", " + item.busRouteName + ",")) {
                            if (arrive5MinRouteNo.isNotEmpty()) arrive5MinRouteNo.append(", ")
                            arrive5MinRouteNo.append(item.busRouteName)
                        }
                    }
                }
            }
            // Picks the earliest non-empty bucket and copies it into arriveCloseRouteNo as the
            // shown text, with a matching title; e.g. with the soon and 1-minute buckets empty and
            // the 2-minute one holding "7, 12", the header shows "2분 후" and "7, 12".
            var stopItemTitle: String
            if (arriveCloseRouteNo.isNotEmpty()) {
                arriveCloseRouteNo = StringBuilder(arriveCloseRouteNo.toString())
                stopItemTitle = "곧 도착"
            } else if (arrive1MinRouteNo.isNotEmpty()) {
                arriveCloseRouteNo = StringBuilder(arrive1MinRouteNo.toString())
                stopItemTitle = "1분 후"
            } else if (arrive2MinRouteNo.isNotEmpty()) {
                arriveCloseRouteNo = StringBuilder(arrive2MinRouteNo.toString())
                stopItemTitle = "2분 후"
            } else if (arrive3MinRouteNo.isNotEmpty()) {
                arriveCloseRouteNo = StringBuilder(arrive3MinRouteNo.toString())
                stopItemTitle = "3분 후"
            } else if (arrive4MinRouteNo.isNotEmpty()) {
                arriveCloseRouteNo = StringBuilder(arrive4MinRouteNo.toString())
                stopItemTitle = "4분 후"
            } else if (arrive5MinRouteNo.isNotEmpty()) {
                arriveCloseRouteNo = StringBuilder(arrive5MinRouteNo.toString())
                stopItemTitle = "5분 후"
            } else {
                // With no bucket filled, a placeholder text is shown under the soon title.
                arriveCloseRouteNo = StringBuilder("없음")
                stopItemTitle = "곧 도착"
            }
            val binding = fragment.binding as BusStopSearchBinding3
            binding.setStopId(stopItemTitle)
            binding.setStopName(arriveCloseRouteNo.toString())
            binding.appBar.isSelected = true

            // for bus list
            if (fragment.isFirstLoad) {
                // The list is built only on first load, with one route per non-zero busType sorted
                // by BusRouteItemComparator; later results leave it unchanged.
                val dataList: ArrayList<BusRouteItem> = ArrayList<BusRouteItem>(busRouteMap.values)
                dataList.sortWith(BusRouteItemComparator())
                binding.setBusList(dataList)
                fragment.isFirstLoad = false
            }
            // Cleared on every full render, so the fallback branch below cannot render again until
            // the flag is set once more.
            fragment.isActive = false
            fragment.adapter.render(busRouteItemList)
            if (fragment.shouldRefresh) {
                // An itemIndex of -1 means there is nothing to scroll to. Otherwise the app bar
                // collapses and the item lands half the list height from the top; e.g. a height of
                // 800 px gives an offset of 400.
                val index = fragment.adapter.itemIndex
                if (index != -1) {
                    binding.appBar.setExpanded(false)
                    val offset = (binding.recyclerView.height * 0.5).toInt()
                    (fragment.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, offset)
                }
                // Cleared even when no scroll happened, so each request is tried only once.
                fragment.shouldRefresh = false
            }
        } else if (fragment.isActive) { // 정류소 정보가 없는 경우 표시함.
            // This fallback runs when the list is empty or still loading, and renders it only once
            // while the fragment is active.
            fragment.isActive = false
            fragment.adapter.render(busRouteItemList)
        }
    }
}
