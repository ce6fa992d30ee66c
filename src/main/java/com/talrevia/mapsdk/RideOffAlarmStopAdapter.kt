/*
 * Shows a route's stops as rows joined by top and bottom connector lines, so a ride-off alarm stop
 * can be picked. Binding turns a row's alarm icon on when the set alarm matches that stop, the
 * selected route, and a ride-on stop equal to the first listed stop. It also highlights the row
 * matching activeAlarm. Row 0 is drawn as the starting stop, without an alarm icon or upper line.
 * Each holder keeps its bound stop and position, and it gives itself to FavoriteClickListener2 for
 * taps on the alarm icon.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.BusDirection
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem

class RideOffAlarmStopAdapter(
    val rideOffAlarmClickListener: (BusStopItem, FavoriteAndHistoryItem, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These four are plain fields, so changing them does not redraw any rows, and the caller must
     * notify the adapter.
     */
    var alarm: RideOffAlarmItem? = null
    var selectedRoute: BusRouteItem? = null
    var stops: List<BusStopItem> = emptyList()
    var activeAlarm: RideOffAlarmHistory? = null

    override fun getItemCount(): Int = stops.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StopViewHolder
        val stop = stops[position]
        // All three ids must match. If alarm is null the result is false, but two null route ids
        // compare equal.
        val isAlarm = alarm?.let {
            it.favoriteAndHistoryItem?.busStopItem?.getUniqueId() == stop.getUniqueId() &&
                    it.favoriteAndHistoryItem?.busRouteItem?.busRouteApiId == selectedRoute?.busRouteApiId &&
                    it.rideOnBusStopItem?.getUniqueId() == stops.firstOrNull()?.getUniqueId()
        } ?: false
        val lastAlarm = activeAlarm
        val isActiveAlarm = lastAlarm?.let {
            // An empty rideOffStopApiId falls back to rideOffStopArsId. rideOffSameStopIndex must
            // also equal stopOrder, so rows sharing an id are told apart by their order.
            val stopUniqueId = it.rideOffStopApiId.takeIf { id -> id.isNotEmpty() } ?: it.rideOffStopArsId
            stopUniqueId == stop.getUniqueId() && it.rideOffSameStopIndex == stop.stopOrder
        } ?: false
        val lastIndex = stops.lastIndex
        viewHolder.stop = stop
        viewHolder.boundPosition = position

        val binding = viewHolder.binding

        binding.busStopNameTv.text = stop.name
        val arsId = stop.arsId
        binding.busStopArsIdTv.text = arsId
        binding.busStopArsIdTv.visibility = if (arsId.isNotEmpty() && arsId != "0") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The first row has no top line and the last has no bottom line, so with a single stop
        // both are hidden.
        binding.lineTop.visibility = if (position > 0) View.VISIBLE else View.GONE
        binding.lineBottom.visibility = if (position < lastIndex) View.VISIBLE else View.GONE

        binding.turnStopIv.visibility =
            if (stop.isTurn && position > 0) View.VISIBLE else View.GONE
        // Row 0 gets the start marker. Its arrow is INVISIBLE, not GONE, so the arrow still takes
        // up layout space.
        binding.startStopMarker.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.arrowIv.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.recentAlarmSetIv.visibility = if (isActiveAlarm) View.VISIBLE else View.GONE

        val backgroundResId = if (isActiveAlarm) R.color.c_f3f8ff else R.color.white
        binding.root.setBackgroundResource(backgroundResId)

        val arrowResId = when (stop.direction) {
            BusDirection.DOWN -> R.drawable.ic_busstop_arrow_down_line
            BusDirection.UP -> R.drawable.ic_busstop_arrow_up_line
            BusDirection.NONE -> R.drawable.ic_busstop_arrow
        }
        binding.arrowIv.setImageResource(arrowResId)

        val busAlarmResId = if (isAlarm) {
            R.drawable.icon_alarm_on
        } else {
            R.drawable.icon_alarm_normal
        }
        binding.rideOffAlarmIv.setImageResource(busAlarmResId)
        // The alarm icon is gone on row 0, so no alarm can be tapped from the starting stop's row.
        binding.rideOffAlarmIv.visibility = if (position > 0) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RideOffAlarmItemBinding>(
            LayoutInflater.from(parent.context), R.layout.ride_off_alarm_item,
            parent, false
        )
        return StopViewHolder(binding)
    }

    inner class StopViewHolder(val binding: RideOffAlarmItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var stop: BusStopItem? = null
        /**
         * Stays -1 until the holder's first bind.
         */
        var boundPosition: Int = -1

        init {
            // The listener is attached once per holder and gets the holder itself rather than a
            // stop, because the holder is reused for other positions.
            binding.rideOffAlarmIv.setOnClickListener(
                FavoriteClickListener2(
                    this@RideOffAlarmStopAdapter,
                    this
                )
            )
        }
    }
}
