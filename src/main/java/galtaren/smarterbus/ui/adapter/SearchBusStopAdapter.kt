/*
 * Adapts a list of bus stop items for a RecyclerView and also answers the sticky-header queries of
 * HeaderItemDecoration. setStopList swaps in a new list and refreshes every row,
 * onCreateViewHolder inflates a row binding that holds data, and onBindViewHolder hands each item
 * to StopHolder.setItem. setItem reads isSearchMode, searchKeyword and useLargeFont at bind time,
 * so changes to the two vars show only after rows are bound again. The header decoration calls
 * isHeader, getHeaderPositionForItem and bindHeaderData, which read the same list and look up a
 * city name through data.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.BusStopItemBinding3
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.widget.HeaderItemDecoration

@SuppressLint("NotifyDataSetChanged")
class SearchBusStopAdapter(
    val data: Data?,
    var searchKeyword: String,
    var isSearchMode: Boolean,
    val useLargeFont: Boolean,
    val onItemClick: (BusStopItem) -> Unit,
    val onDeleteClick: (BusStopItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Starts empty, so the list shows no rows until setStopList is called.
     */
    private var stopList = emptyList<BusStopItem>()

    override fun getItemCount() = stopList.size

    /**
     * getOrNull returns null for any position outside the list instead of throwing, so header
     * lookups with stale or negative positions quietly find nothing.
     */
    private fun getItem(position: Int) = stopList.getOrNull(position)

    inner class StopHolder(
        private val binding: BusStopItemBinding3,
        private val data: Data?
    ) : RecyclerView.ViewHolder(binding.root) {

        // The click listeners read this field, so setItem must run before the holder can handle a
        // click.
        private lateinit var item: BusStopItem

        // The listeners are attached once per holder and read item when clicked, so a rebound
        // holder reports its new item without new listeners.
        init {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            // Taps on the container go to onDeleteClick, and setItem hides the container in search
            // mode, so delete only works outside search.
            binding.container.setOnClickListener {
                onDeleteClick(item)
            }
        }

        fun setItem(item: BusStopItem) {
            this.item = item

            binding.setBusStopItem(item)

            binding.statusView.isVisible = item.isHeader && isSearchMode
            binding.timeView.isVisible = !isSearchMode

            binding.extraSpanView.text = item.name
            binding.extraSpanView.spanColorText = searchKeyword
            // The stop name uses 18sp with the large font and 15sp otherwise, and the keyword must
            // be set before applySpans so the highlight uses it.
            binding.extraSpanView.textSize = if (useLargeFont) 18f else 15f
            binding.extraSpanView.applySpans()

            // An empty arsId or the value "0" counts as no id and hides both nameView and iconView.
            val isValidId = !TextUtils.isEmpty(item.arsId) && item.arsId != "0"

            binding.nameView.isVisible = isValidId

            binding.nameView.text = item.arsId
            binding.nameView.spanColorText = searchKeyword
            binding.nameView.textSize = if (useLargeFont) 15f else 13f
            binding.nameView.applySpans()

            // If data is null, stopName stays null and falls through to the last-stop string
            // below.
            var stopName = data?.let {
                item.getNextStopName(it)
            }
            // No next stop means this is the last stop of the route
            if(TextUtils.isEmpty(stopName)) {
                stopName = binding.distanceView.context.getString(R.string.search_last_bus_stop)
            }

            binding.distanceView.text = stopName

            binding.iconView.isVisible = isValidId

            binding.container.isGone = isSearchMode
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BusStopItemBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.search_stop_row,
            parent,
            false
        )

        // Every row binding gets the same data instance once, at inflation.
        binding.setData(data)

        return StopHolder(binding, data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is StopHolder -> {
                // A position outside the list skips binding and leaves the holder's earlier
                // content in place.
                stopList.getOrNull(position)?.let{
                    holder.setItem(it)
                }
            }
        }
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        getItem(headerPosition)?.let {
            // The header text is empty when data, bus() or the looked-up name is null; a missing
            // item leaves the header untouched.
            header.findViewById<TextView>(R.id.locationName).text = data?.bus()?.getCityKoName(it.localInfoId) ?: ""
        }
    }

    /**
     * Positions outside the list count as non-headers.
     */
    override fun isHeader(itemPosition: Int) = getItem(itemPosition)?.isHeader ?: false

    override fun getHeaderLayout(headerPosition: Int) = R.layout.search_header_item

    // Walks back to the nearest header at or before the given position
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var itemPos = itemPosition
        do {
            if (this.isHeader(itemPos)) {
                return itemPos
            }
            itemPos--
        } while (itemPos >= 0)
        // With headers at 0 and 5, item 7 checks 7, 6, 5 and returns 5; with no header at or
        // before the item, 0 is returned even when 0 is not a header.
        return 0
    }

    fun setStopList(list: List<BusStopItem>) {
        this.stopList = list

        // Every row is rebound, which is also how new searchKeyword or isSearchMode values reach
        // rows already on screen.
        notifyDataSetChanged()
    }
}
