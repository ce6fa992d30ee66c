/*
 * Handles a tap on a stop in the ride-off list. It receives the tapped stop, the favorite/history
 * item carrying the route and boarding stop, and the row index. Index 0 is refused. Otherwise both
 * saved alarm files are read on every tap, and one of four dialogs is shown or the alarm is
 * started directly through the fragment. Each dialog's positive button delegates to a listener
 * class built from the fragment and, for the replace cases, the same items.
 */
package galtaren.smarterbus.ui.rideoffalarm

import android.content.Context
import com.talrevia.mapsdk.RideOffAlarmClickListener3
import com.talrevia.mapsdk.RideOffAlarmClickListener4
import com.talrevia.mapsdk.RideOffStopClickListener
import com.talrevia.mapsdk.CommonDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.service.util.RideAlarmType
import java.io.ObjectInputStream
import com.talrevia.mapsdk.showToastRes

/**
 * Implements a plain function type, so the adapter can call it like a lambda. It keeps a strong
 * reference to the fragment.
 */
internal class RideOffAlarmItemClickHandler(private val fragment: RideOffAlarmFragment) :
    (BusStopItem, FavoriteAndHistoryItem, Int) -> Unit {

    /**
     * selectedItem becomes the ride-off stop. item supplies the route and the boarding stop.
     */
    override fun invoke(selectedItem: BusStopItem, item: FavoriteAndHistoryItem, provide: Int) {

        // 0번째 정류장은 하차 알람을 설정 할 수 없음.
        if (provide == 0) {
            fragment.activity.showToastRes(R.string.toast_msg_not_possible_to_set_alarm_to_first_bus_stop)
            return
        }
        // 승차 알람 조회
        val rideOnAlarm = getSavedRideAlarmFile<RideOnAlarmItem>(fragment.requireContext())
        // 하차 알람 조회
        val rideOffAlarm = getSavedRideAlarmFile<RideOffAlarmItem>(fragment.requireContext())
        //하차 알람이 설정되어 있는경우
        if (rideOffAlarm != null) {
            val prevReqParams = rideOffAlarm.favoriteAndHistoryItem
            // Boarding stops are compared, not ride-off stops. An alarm boarding at the same stop
            // on the same route asks whether to end it, whatever stop was tapped.
            val prevBusStopUniqueId = prevReqParams?.busStopItem?.getUniqueId()
            val curBusStopUniqueId = item.busStopItem.getUniqueId()
            // 같은 정류장, 같은 노선의 하차 알람이면 알람 종료 여부를 묻는다.
            if (prevBusStopUniqueId == curBusStopUniqueId && prevReqParams?.busRouteItem?.busRouteApiId == item.busRouteItem.busRouteApiId) {
                val dialogBuilder = CommonDialog.Builder(fragment.requireContext()).apply {
                    setMessage(R.string.ride_alarm_finish_ride_off_alarm)
                    setNegativeButton()
                    setPositiveButton(
                        listener = RideOffAlarmClickListener3(
                            fragment
                        )
                    )
                }
                dialogBuilder.show()
                // Returning here keeps the replace dialogs below from also appearing.
                return
            }
        }

        // 이전에 설정한 승차알람이 다른 노선이고 하차알람도 설정되어 있는 경우
        if (rideOffAlarm != null && fragment.isDifferentRoute(rideOnAlarm)) {
            CommonDialog.Builder(fragment.requireContext()).apply {
                setMessage(R.string.ride_alarm_start_ride_on_and_off_alarm_on_other_stop)
                setSpanText(R.string.ride_alarm_start_ride_on_and_off_alarm_on_other_stop_span)
                setNegativeButton()
                setPositiveButton(listener = RideOffStopClickListener(fragment, item, selectedItem))
                show()
            }
        }
        // 하차알람이 설정되어 있는 경우
        else if (rideOffAlarm != null) {
            CommonDialog.Builder(fragment.requireContext()).apply {
                setMessage(R.string.ride_alarm_start_ride_off_alarm_on_other_stop)
                setSpanText(R.string.ride_alarm_start_ride_off_alarm_on_other_stop_span)
                setNegativeButton()
                setPositiveButton(
                    listener = RideOffAlarmClickListener4(
                        fragment,
                        item,
                        selectedItem
                    )
                )
                show()
            }
        }
        // 이전에 설정한 승차알람이 다른 노선일 경우
        else if (fragment.isDifferentRoute(rideOnAlarm)) {
            CommonDialog.Builder(fragment.requireContext()).apply {
                setMessage(R.string.ride_alarm_start_ride_on_alarm_on_other_stop)
                setSpanText(R.string.ride_alarm_start_ride_on_alarm_on_other_stop_span)
                setNegativeButton()
                setPositiveButton(listener = RideOffStopClickListener(fragment, item, selectedItem))
                show()
            }
        }
        else {
            // Reached when no ride-off alarm is saved and the ride-on alarm is absent, on the
            // shown route, or the state is not Success.
            fragment.startRideOffAlarm(item, selectedItem)
        }
    }

    // 타입에 맞는 승차/하차 알람 파일을 읽는다. 파일이 없거나 읽을 수 없으면 null.
    private inline fun <reified T : Any> getSavedRideAlarmFile(context: Context): T? {
        // This uses the same file-name choice as the fragment's helper, so both read the same
        // stored alarms.
        val fileName = when (T::class) {
            RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
            RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
            else -> null
        } ?: return null
        var item: T? = null
        try {
            val file = context.getFileStreamPath(fileName)
            if (file != null && file.exists()) {
                // A file holding another type fails the cast. The catch below then turns that into
                // null.
                context.openFileInput(fileName).use { item = ObjectInputStream(it).readObject() as T }
            }
        } catch (e: Exception) {
            // 읽지 못한 경우 저장된 알람이 없는 것으로 본다.
        }
        return item
    }

}
