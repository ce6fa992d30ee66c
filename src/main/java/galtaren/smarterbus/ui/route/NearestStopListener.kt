/*
 * Moves the route list's selection to the nearest stop when a location arrives. Each adapter row
 * gets setBusStopLocation and then a distance from getDistance, using its coordinates divided by
 * 1E6. The closest row below 1000 wins. A winner collapses the app bar, becomes the fragment's and
 * the adapter's stopId, and is redrawn and scrolled into view; no winner, or any exception, shows
 * a toast instead.
 */
package galtaren.smarterbus.ui.route

import com.talrevia.mapsdk.BusRouteDetailBinding
import galtaren.smarterbus.interfaces.OnLocationListener
import com.talrevia.mapsdk.showToast

class NearestStopListener(private val fragment: DetailRouteFragment) : OnLocationListener {
    override fun onLocationChanged(
        latitude: Double,
        longitude: Double,
    ) {
        var index = -1
        try {
            val count: Int = fragment.adapter.list.size
            // Ties go to the later row because the test is <=: distances 300, 200, 200 pick the
            // third row.
            var tempDistance = 1000
            for (i in 0 until count) {
                val stationItem =
                    fragment.adapter.list.getOrNull(i)
                stationItem?.let { item ->
                    fragment.data.bus()
                        ?.setBusStopLocation(fragment.busRouteItem?.localInfoId, item)

                    // A null engine skips just this row through return@let.
                    val distance =
                        fragment.data.bus()?.getDistance(
                            latitude,
                            longitude,
                            item.locationY / 1E6,
                            item.locationX / 1E6,
                        ) ?: return@let
                    if (distance < 1000) {
                        if (distance <= tempDistance) {
                            index = i
                            tempDistance = distance
                        }
                    }
                }
            }
        } catch (ignore: Exception) {
            index = -1
        }

        if (index == -1) {
            // 메시지 출력
            fragment.activity?.let { activity ->
                activity.showToast("반경 1km 이내에 정류장이 존재하지 않습니다.")
            }
        } else {
            // 전개되어 있으면 접기
            (fragment.binding as BusRouteDetailBinding).appBarLayout.setExpanded(false)

            fragment.adapter.list.getOrNull(index)?.let {
                fragment.stopId = it.apiId + it.arsId

                fragment.adapter.stopId = fragment.stopId
                fragment.adapter.notifyItemChanged(index)

                // 정렬
                val offset = ((fragment.binding as BusRouteDetailBinding).recyclerView.height * 0.5).toInt() - fragment.rowHeight
                fragment.layoutManager?.scrollToPositionWithOffset(index, offset)
            }
        }
    }
}
