/*
 * Shows a dialog with arrival info for the first bus route of a route leg at that leg's start
 * stop. show() opens a Data instance, binds both legs into the layout and, unless the route's city
 * is excluded, asks the bus source for arrivals with this object as listener; onComplete then
 * fills in the route. The Data instance is destroyed on early return, right away for excluded
 * cities, or in onComplete otherwise.
 */
package galtaren.smarterbus.routesearch

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.databinding.DialogBusArriveInfoBinding
import galtaren.smarterbus.routesearch.model.gallarex.SubPath

class BusArriveInfoDialog (activity: Activity?, prevSubPath: SubPath?, subPath: SubPath?, listener: OnBusArriveInfoListener?)
    : BusData.GetSpecificRouteArriveInfoListener {

    private val activity: Activity?
    private val prevSubPath: SubPath?
    private val subPath: SubPath?
    private var data: Data?
    private val listener: OnBusArriveInfoListener?

    private var bind: DialogBusArriveInfoBinding? = null

    init {
        this.activity = activity
        this.prevSubPath = prevSubPath
        this.subPath = subPath
        this.data = null
        this.listener = listener
    }

    fun show() {
        if (activity != null) {
            data = Data.instance(activity.applicationContext)
        }
        // Without an activity there is no Data, so nothing is shown.
        if (data == null) {
            return
        }
        bind = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_bus_arrive_info,
                null, false)
        bind?.data = data
        bind?.prevSubPath = prevSubPath
        bind?.subPath = subPath
        // Both the start stop and the first lane's route are required; if either is missing, Data
        // is released and no dialog appears.
        val item = subPath?.startStop ?: run { data?.destroy(); return }
        val busRouteItem = subPath?.lane?.get(0)?.busRouteItem ?: run { data?.destroy(); return }
        if (!App.isSpecificRouteArriveExceptionalCity(busRouteItem.localInfoId)) {
            // Loading stays on until onComplete clears it.
            bind?.isLoading = true
            data?.bus()?.startGetSpecificRouteArriveInfo(this, busRouteItem, item.apiId, item.arsId)
        } else {
            data?.destroy()
        }
        val root = bind?.root
        CommonDialog
                .with(activity)
                .layout(root)
                .negativeButton("정류장 정보") {
                    // CommonDialog dismisses itself first, then the start stop is handed to the
                    // listener.
                    listener?.onStopInfo(item)
                }
                .positiveButton("닫기")
                .show()
    }

    override fun onComplete(stopApiId: String, routeList: ArrayList<BusRouteItem>) {
        data?.destroy()
        bind?.isLoading = false
        // Only the first returned route is shown; an empty list binds null.
        bind?.route = routeList.firstOrNull()
    }

    interface OnBusArriveInfoListener {
        fun onStopInfo(busStopItem: BusStopItem)
    }
}
