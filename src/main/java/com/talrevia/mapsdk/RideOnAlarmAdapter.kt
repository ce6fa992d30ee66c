/*
 * Shows two rows of upcoming bus arrivals for a chosen route and stop, each row with a ride-on
 * alarm button. setFavoriteItem stores the selection, updates the current and next station, syncs
 * the time adapter, reloads the saved alarm through refreshAlarmState, and then redraws.
 * onBindViewHolder decides which saved minutes and key apply to each row and sets visibility,
 * arrival text and alarm time. Each view holder keeps those per-row values for its click listener.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import com.talrevia.mapsdk.AppResources.getFormattedString
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.ObjectInputStream
import kotlin.reflect.KClass
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.service.util.RideAlarmType
import galtaren.smarterbus.ui.ridealarm.RideOnAlarmTime

@SuppressLint("NotifyDataSetChanged")
class RideOnAlarmAdapter(
    val context: Context,
    val data: Data,
    val timeAdapter: AlarmTimeAdapter,
    val rideOnAlarmClick: (ArriveItem, String, Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click listener is given both this holder and the adapter, so it can read the arriveItem,
     * alarmMinute and key from the latest bind.
     */
    inner class RideOnAlarmViewHolder(val binding: AlarmItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var arriveItem: ArriveItem? = null
        var alarmMinute: Int = 0
        var key: String= ""

        init {
            binding.alarmButton.setOnClickListener(
                ArriveItemClickListener(this, this@RideOnAlarmAdapter)
            )
        }
    }

    var selectedItem: FavoriteAndHistoryItem ?= null
    var alarmMinutes: Int = 0
    /**
     * Nullable because it is copied from the saved alarm's key, which may be null.
     */
    var alarmKey: String ?= ""
    var arriveItems: List<ArriveItem> = emptyList()

    /**
     * alarmItemClass is fixed to RideOnAlarmItem, so the when always yields the RIDE_ON value.
     * That value serves as the name of the app-private file to read.
     */
    fun refreshAlarmState() {
        var data: RideOnAlarmItem? = null
        val alarmItemClass: KClass<*> = RideOnAlarmItem::class
        val alarmType = when(alarmItemClass) {
            RideOnAlarmItem::class -> { RideAlarmType.RIDE_ON.value }
            RideOffAlarmItem::class -> { RideAlarmType.RIDE_OFF.value }
            else -> { null }
        }

        // A missing file, a read failure or a failed cast all leave data null, which resets the
        // alarm state below.
        try {
            alarmType?.let {
                val file = context.getFileStreamPath(it)
                if (file != null && file.exists()) {
                    context.openFileInput(it).use {
                        val ois = ObjectInputStream(it)
                        data = ois.readObject() as RideOnAlarmItem
                        ois.close()
                        it.close()
                    }
                }
            }
        } catch (e: Exception) {
            // do nothing
        }

        val selectedBusRoute = data?.favoriteAndHistoryItem?.busRouteItem
        // The saved alarm applies only when both the route API id and the stop's unique id match
        // selectedItem. For example, the same route at a different stop gives key "" and 0
        // minutes.
        if (selectedBusRoute == null ||
            selectedBusRoute.busRouteApiId != selectedItem?.busRouteItem?.busRouteApiId ||
            data?.favoriteAndHistoryItem?.busStopItem?.let { it.getUniqueId() } != selectedItem?.busStopItem?.let {
                it.getUniqueId()
            }
        ) {
            alarmKey = ""
            alarmMinutes = 0
        } else {
            alarmKey = data?.key
            alarmMinutes = data?.min ?: 0
        }
    }

    fun setFavoriteItem(item: FavoriteAndHistoryItem) {
        selectedItem = item

        try {
            // Any failure while setting the current and next station is ignored, and the rest of
            // the setup still runs.
            data.bus().setCurrNextStation(item)
        } catch (exception: Exception) {}

        // Only the first arrival is checked. It is handed to timeAdapter when its key (null counts
        // as "") equals timeAdapter.selectedText.
        item.busRouteItem.arriveInfo.let {
            val alarmItem = it.firstOrNull()
            if (alarmItem != null) {
                val alarmItemKey = alarmItem.key ?: ""

                if (alarmItemKey == timeAdapter.selectedText) {
                    timeAdapter.arriveItem = alarmItem
                }
            }

            // Runs before arriveItems is replaced and the list redrawn, so every bind sees the
            // updated alarmKey and alarmMinutes.
            refreshAlarmState()
            arriveItems = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Always two rows. Positions past the end of arriveItems bind a null item, so with one
        // arrival the second row shows only arrivalText.
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RideOnAlarmViewHolder
        // Plain let rather than ?.let, so the block also runs for a null item and resets the
        // holder's values.
        arriveItems.getOrNull(position).let { item ->
            val alarmMinute: Int
            val key: String

            // With a single arrive item, the saved minutes apply unconditionally. With several,
            // they apply only to a state 1 item whose key is empty or equals alarmKey. An arrival
            // without a key (the national API sends no vehicle number) keys its row "".
            if (item == null) {
                alarmMinute = 0
                key = ""
            } else if (arriveItems.size == 1) {
                alarmMinute = alarmMinutes
                key = arriveItems[0].key ?: ""
            } else {
                alarmMinute = if (item.state != 1) 0
                else if (item.key.isNullOrEmpty() || alarmKey == item.key) alarmMinutes
                else 0
                key = item.key ?: ""
            }

            viewHolder.arriveItem = item
            viewHolder.alarmMinute = alarmMinute
            viewHolder.key = key

            // An arrival in state 5 is shown the same way as a missing one: the container is
            // hidden and arrivalText is shown.
            val showArrival = (item != null && item.state != 5)
            viewHolder.binding.let {
                it.container.visibility = if (showArrival) View.VISIBLE else View.GONE
                it.departureText.visibility = if (showArrival && !item?.currBusStop.isNullOrEmpty()) View.VISIBLE else View.GONE
                it.alarmButton.visibility = if (showArrival && item?.alarmEnabled == true) View.VISIBLE else View.GONE
                it.arrivalText.visibility = if (showArrival) View.GONE else View.VISIBLE
            }

            item?.let {
                viewHolder.binding.timeText.text = item.arriveTime
                val arrivalStation = item.arriveStation
                val arrivalSeat = item.arriveSeat
                // An arrival without extra text (the national API sends none) has a null elseStr.
                val arrivalElse = item.elseStr ?: ""
                // The message depends on which parts are non-empty. An empty station gives blank
                // text. Seat plus extra text, or seat alone, colors the seat span. Extra text
                // alone goes into the seat slot of the with-seat string, without coloring.
                // Otherwise only the station is shown.
                if (arrivalStation.isEmpty()) {
                    viewHolder.binding.distanceText.text = ""
                } else if (arrivalSeat.isNotEmpty() && arrivalElse.isNotEmpty()) {
                    viewHolder.binding.distanceText.let { textView ->
                        textView.text = getFormattedString(R.string.ride_alarm_ride_on_arrival_msg_with_seat_and_else, arrivalStation, arrivalSeat, arrivalElse)
                        // The span color comes from the first fixed substring the seat text
                        // contains, checked in when order. No match gives the gray resource, and a
                        // null context gives the parsed fixed color.
                        textView.setSpanColorText(arrivalSeat)
                        textView.setSpanColor(
                            viewHolder.binding.root.context?.let {
                                when {
                                    arrivalSeat.contains("석") -> ContextCompat.getColor(it, R.color.bs_bus_red)
                                    arrivalSeat.contains("보통") -> ContextCompat.getColor(it, R.color.bs_bus_blue)
                                    arrivalSeat.contains("여유") -> ContextCompat.getColor(it, R.color.seat_available)
                                    arrivalSeat.contains("혼잡") -> ContextCompat.getColor(it, R.color.seat_crowded)
                                    else -> ContextCompat.getColor(it, R.color.bs_gray_8d9cb7)
                                }
                            } ?: Color.parseColor("#8d9cb7")
                        )
                        textView.applySpanColor()
                    }
                } else if (arrivalSeat.isNotEmpty()) {
                    viewHolder.binding.distanceText.let { textView ->
                        textView.text = getFormattedString(R.string.ride_alarm_ride_on_arrival_msg_with_seat, arrivalStation, arrivalSeat)
                        textView.setSpanColorText(arrivalSeat)
                        textView.setSpanColor(
                            viewHolder.binding.root.context?.let {
                                when {
                                    arrivalSeat.contains("석") -> ContextCompat.getColor(it, R.color.bs_bus_red)
                                    arrivalSeat.contains("보통") -> ContextCompat.getColor(it, R.color.bs_bus_blue)
                                    arrivalSeat.contains("여유") -> ContextCompat.getColor(it, R.color.seat_available)
                                    arrivalSeat.contains("혼잡") -> ContextCompat.getColor(it, R.color.seat_crowded)
                                    else -> ContextCompat.getColor(it, R.color.bs_gray_8d9cb7)
                                }
                            } ?: Color.parseColor("#8d9cb7")
                        )
                        textView.applySpanColor()
                    }
                } else if (arrivalElse.isNotEmpty()) {
                    viewHolder.binding.distanceText.text = getFormattedString(R.string.ride_alarm_ride_on_arrival_msg_with_seat, arrivalStation, arrivalElse)
                } else {
                    viewHolder.binding.distanceText.text = getFormattedString(R.string.ride_alarm_ride_on_arrival_msg, arrivalStation)
                }

                viewHolder.binding.departureText.text = getFormattedString(R.string.ride_alarm_current_location, item.currBusStop)

                (RideOnAlarmTime.entries.firstOrNull { time ->
                    time.value == alarmMinute
                } ?: RideOnAlarmTime.NONE).let { alarmTime ->
                    val actualValue =
                        if ((item.key ?: "") == key) {
                            alarmTime
                        } else {
                            null
                        }
                    viewHolder.binding.alarmButton.setAlarmTime(actualValue ?: RideOnAlarmTime.NONE)
                }
            }
        }
    }

    /**
     * All rows share one view type. The layout is inflated with attachToRoot false, so the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return RideOnAlarmViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ride_on_alarm_item,
                parent,
                false
            )
        )
    }
}
