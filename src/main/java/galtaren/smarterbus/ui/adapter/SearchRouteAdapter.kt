/*
 * Adapts a list of bus routes for a RecyclerView and supplies sticky-header data to
 * HeaderItemDecoration. setRouteList replaces the list and refreshes all rows, onCreateViewHolder
 * inflates a row binding holding data, and onBindViewHolder passes each item to
 * RouteHolder.setItem. setItem applies the search-mode visibility, keyword highlight and font
 * choice and then runs pending bindings at once. The header methods read the same list to find
 * each row's nearest header and its city name.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.databinding.SearchBusRowBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.widget.HeaderItemDecoration

@SuppressLint("NotifyDataSetChanged")
class SearchRouteAdapter(
    val data: Data?,
    var searchKeyword: String,
    var isSearchMode: Boolean,
    val useLargeFont: Boolean,
    val onItemClick: (BusRouteItem) -> Unit,
    val onDeleteClick: (BusRouteItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Empty until setRouteList is called.
     */
    private var routeList = emptyList<BusRouteItem>()

    override fun getItemCount() = routeList.size

    private fun getItem(position: Int) = routeList.getOrNull(position)

    inner class RouteHolder(
        private val binding: SearchBusRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: BusRouteItem

        init {
            // Listeners are set once and read item when tapped, so a click always reports the
            // route most recently bound to this holder.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.delBtn.setOnClickListener {
                onDeleteClick(item)
            }
        }

        fun setItem(item: BusRouteItem) {
            this.item = item

            // The location label shows only on header rows in search mode, while busArea and
            // delBtn show only outside search mode.
            binding.locationName.isVisible = isSearchMode && item.isHeader
            binding.name.text = item.busRouteName
            binding.name.setSpanColorText(searchKeyword)
            binding.name.textSize = if(useLargeFont) 19f else 18f
            // The large font gives 19sp bold, otherwise 18sp normal; the typeface is set on every
            // bind because a recycled holder may still carry the other style.
            binding.name.setTypeface(binding.name.typeface, if(useLargeFont) Typeface.BOLD else Typeface.NORMAL)
            binding.name.applySpanColor()
            binding.busArea.isVisible = !isSearchMode
            binding.delBtn.isGone = isSearchMode
            binding.setItem(item)
            // Binding expressions run now rather than on the next frame, so the row is complete
            // before it is measured.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchBusRowBinding>(
            LayoutInflater.from(parent.context), R.layout.search_bus_row,
            parent, false
        )

        binding.setData(data)

        return RouteHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is RouteHolder -> {
                // Out-of-range positions skip binding and keep the holder's previous content.
                routeList.getOrNull(position)?.let {
                    holder.setItem(it)
                }
            }
        }
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        getItem(headerPosition)?.let {
            // Falls back to an empty string when data, bus() or the looked-up name is null.
            header.findViewById<TextView>(R.id.locationName).text = data?.bus()?.getCityKoName(it.localInfoId) ?: ""
        }
    }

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
        // Returns 0 when no header lies at or before itemPosition, for example itemPosition -1.
        return 0
    }

    fun setRouteList(list: List<BusRouteItem>) {
        this.routeList = list

        // Rebinds every row, which also applies changed searchKeyword or isSearchMode values.
        notifyDataSetChanged()
    }
}
