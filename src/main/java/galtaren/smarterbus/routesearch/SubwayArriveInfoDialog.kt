/*
 * Shows a dialog with realtime subway arrivals for one subPath. The arrival lookup starts before
 * the dialog opens, and the list fills in whenever its callback fires.
 */
package galtaren.smarterbus.routesearch

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R
import galtaren.smarterbus.databinding.DialogSubwayArriveInfoBinding
import galtaren.smarterbus.routesearch.model.gallarex.SubPath
import galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival
import galtaren.smarterbus.routesearch.model.subway.SubwayStation
import galtaren.smarterbus.utils.toast

class SubwayArriveInfoDialog(private val activity: Activity?,
                             private val subPath: SubPath?,
                             private val listener: OnSubwayArriveInfoListener?) {

    private var bind: DialogSubwayArriveInfoBinding? = null

    fun show() {
        // Each call to show inflates a new layout and replaces bind, so a callback from an earlier
        // lookup writes into the newest binding.
        bind = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_subway_arrive_info, null, false)
        bind?.subPath = subPath
        SubwayRealtimeArrivalManager(object : SubwayRealtimeArrivalManager.OnSubwayRealtimeArrival {
            override fun onReceive(list: List<SubwayRealtimeArrival>?) {
                if (list != null && list.isNotEmpty()) {
                    bind?.arrivalList = list
                } else {
                    // A null or empty list only shows a toast; the dialog stays open without
                    // arrivals.
                    activity?.toast("일시적으로 도착시간 정보를 불러올 수 없습니다.")
                }
            }
        }).getArrivalTime(activity, subPath)

        CommonDialog.with(activity).layout(bind?.root)
                .negativeButton("역 정보") { listener?.onStationInfo(subPath?.startStation) }
                .positiveButton("닫기")
                .show()
    }

    interface OnSubwayArriveInfoListener {
        fun onStationInfo(station: SubwayStation?)
    }
}
