/*
 * Handles a tap on a stop row by opening that stop's detail screen, after storing the row's route
 * API id in tempId. Rows with isFavoriteVisible false and a localInfoId of "101", "102" or "103"
 * are first looked up by name. If exactly one stop matches, that stop is opened instead; any other
 * count opens search with the name.
 */
package galtaren.smarterbus.ui.route

import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.BusRouteDetailBinding
import com.talrevia.mapsdk.DetailStopFragmentFactory
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.item.BusStopItem
import com.talrevia.mapsdk.MiniViewModelStore

internal class DetailRouteStopClickHandler(private val receiver: DetailRouteFragment) : (BusStopItem) -> Unit {
    override fun invoke(item: BusStopItem) {
        try {
            // Any failure is ignored so the tap still goes ahead; tempId becomes empty when mRouteItem is
            // null.
            item.tempId = (receiver.binding as BusRouteDetailBinding).mRouteItem?.busRouteApiId ?: ""
        } catch (ignore: Exception) {
        }
        if (item.isFavoriteVisible) {
            showDetailStop(item)
        } else {
            if (item.localInfoId == "101" || item.localInfoId == "102" || item.localInfoId == "103") {
                val busList =
                    receiver.data.bus()
                        ?.searchBusStop(item.name)
                // Zero or several matches, or no bus engine, lead to search.
                if (busList != null && busList.size == 1) {
                    val busStop = busList[0]
                    try {
                        busStop.tempId = (receiver.binding as BusRouteDetailBinding).mRouteItem?.busRouteApiId ?: ""
                    } catch (ignore: Exception) {
                    }
                    showDetailStop(busStop)
                } else {
                    // 정류장 이름으로 검색
                    Router.Navigation.showSearch(receiver.vm, item.name)
                }
            } else {
                showDetailStop(item)
            }
        }
    }

    /**
     * Does nothing without an activity. Otherwise it opens a cover screen in main_container tagged
     * "detail_stop", with the stop and isFromFavorite as arguments.
     */
    private fun showDetailStop(busStop: BusStopItem) {
        val activity = receiver.activity
        val isFromFavorite = receiver.isFromFavorite
        if (activity != null) {
            val params = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_stop")
            params.setArgs(busStop, isFromFavorite)
            params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
        }
    }
}
