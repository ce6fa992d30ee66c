/*
 * Displays an ordered list of bus stops as rows and reports a tapped stop to the listener passed
 * in. The three mutable fields are read only when a row is bound. Changing them does not refresh
 * the list on its own, so the caller has to notify the RecyclerView afterwards. Each row's icons,
 * divider and overlay depend on its position relative to the first row, the last row and
 * turnStopIndex. The row whose unique id matches the ride-off alarm gets a thumbnail and a tinted
 * background.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.data.getUniqueId

internal class BusStopAdapter(
    private val busStopItemSelectListener: (BusStopItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, an empty string is compared with each stop's unique id instead of the alarm's
     * name.
     */
    internal var rideOffAlarmHistory: RideOffAlarmHistory? = null

    /**
     * -1 means no turn, which gives every row the plain arrow icon; otherwise rows before this
     * index get the down-line icon and the rest get the up-line icon.
     */
    internal var turnStopIndex = -1

    /**
     * Replacing this list does not notify the adapter by itself.
     */
    internal var items: List<BusStopItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageTextLayoutBinding>(inflater, R.layout.ride_alarm_stop_item, parent, false)
        return StopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val busStopItem = items[position]
        val lastIndex = items.size - 1
        val turnStopIndex = turnStopIndex
        holder as StopViewHolder
        holder.item = busStopItem

        val binding = holder.binding

        binding.subtitleView.text = busStopItem.name
        val arsIdTextView = binding.titleView
        arsIdTextView.text = busStopItem.arsId
        // An ID of "0" is treated like a missing one, so the title is hidden for it.
        val viewVisibility = if (busStopItem.arsId.isNotEmpty() && busStopItem.arsId != "0") View.VISIBLE else View.GONE
        arsIdTextView.visibility = viewVisibility
        // With three items, position 0 gets no overlay and shows itemModel, position 2 gets no
        // divider, and position 1 gets both.
        binding.overlayView.visibility = if (position > 0) View.VISIBLE else View.GONE
        binding.dividerView.visibility = if (position < lastIndex) View.VISIBLE else View.GONE
        binding.arrowView.visibility = if (position == turnStopIndex) View.VISIBLE else View.GONE
        binding.itemModel.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the icon's space on the first row, so its layout lines
        // up with the other rows.
        binding.iconView.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        val rideOffAlarm = rideOffAlarmHistory
        val rideOffAlarmRealName = rideOffAlarm?.let { 
            it.nameOrFallback()
        }
        // Only the row whose unique id equals the alarm's name is marked, with a thumbnail and the
        // tinted background.
        val hasRideOffAlarm = (rideOffAlarmRealName ?: "") == busStopItem.getUniqueId()
        val thumbnailView = binding.thumbnailView
        val thumbnailVisibility = if (hasRideOffAlarm) View.VISIBLE else View.GONE
        thumbnailView.visibility = thumbnailVisibility
        val backgroundResId = if (hasRideOffAlarm) R.color.c_f3f8ff else R.color.white
        binding.root.setBackgroundResource(backgroundResId)
        // For example, with turnStopIndex 3, rows 0 to 2 get the down-line icon and rows 3 and up
        // get the up-line icon; row 0's icon is invisible anyway.
        when {
            turnStopIndex == -1 -> R.drawable.ic_busstop_arrow
            position < turnStopIndex -> R.drawable.ic_busstop_arrow_down_line
            else -> R.drawable.ic_busstop_arrow_up_line
        }.let(binding.iconView::setImageResource)
    }

    inner class StopViewHolder(val binding: ImageTextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: BusStopItem? = null

        init {
            binding.root.setOnClickListener {
                // The holder may no longer map to a position while its item is being removed; such
                // taps are dropped, and the stop is read from items at tap time.
                bindingAdapterPosition
                    .takeIf { adapterPosition -> adapterPosition != RecyclerView.NO_POSITION }
                    ?.let { adapterPosition ->
                        busStopItemSelectListener(items[adapterPosition])
                    }
            }
        }
    }
}
