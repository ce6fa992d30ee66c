package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.BusRouteBinding5
import com.talrevia.mapsdk.DetailStopFooterItemBindingImpl
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.utils.BusRouteComparator

/**
 * The routes of the stop detail screen: one detail_stop_item row per route, sorted by the chosen
 * sort, followed by exactly one detail_stop_footer_item (the information provider link).
 * loadingList runs parallel to the list, index for index, and holds each row's loading flag.
 * The row of the route the screen was opened from (busRouteApiId equal to stopTempId, at this
 * stop's order) is highlighted by the row binding; its position is kept in itemIndex.
 * The row opens the route (onRouteClick), its button toggles the favorite (onFavoriteClick) and its
 * alarm layout opens the ride alarm for the route at this stop (onRideAlarmClick).
 */
@SuppressLint("NotifyDataSetChanged")
class DetailStopAdapter(
    val context: Context?,
    val busStop: BusStopItem,
    val data: Data,
    var sortType: Int,
    val stopTempId: String?,
    val onRouteClick: (BusRouteItem) -> Unit,
    val onFavoriteClick: (FavoriteAndHistoryItem) -> Unit,
    val onRideAlarmClick: (FavoriteAndHistoryItem) -> Unit,
    val onInfoProviderClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: ArrayList<BusRouteItem>? = null
    private var originList: ArrayList<BusRouteItem>? = null
    private val loadingList = ArrayList<Boolean>()

    /**
     * Position of the row of the route the screen was opened from, or -1 when the list holds none.
     */
    var itemIndex = -1

    /**
     * Re-sorts from originList, the unsorted input, so switching sorts back and forth always
     * starts from the same order. Before the first render nothing changes.
     */
    fun sort(sortType: Int) {
        if (this.sortType != sortType) {
            this.sortType = sortType
            render(originList)
        }
    }

    fun render(items: ArrayList<BusRouteItem>?) {
        if (items == null) return

        originList = ArrayList(items)
        // sortWith is stable, so rows the comparator ties keep their input order.
        val sorted = ArrayList(items)
        sorted.sortWith(BusRouteComparator.get(sortType))
        list = sorted
        // Loading flags are copied out of the items because reload() overrides them without
        // touching the items.
        loadingList.clear()
        for (item in sorted) {
            loadingList.add(item.isLoading)
        }
        itemIndex = sorted.indexOfFirst {
            it.busRouteApiId != null && it.busRouteApiId == stopTempId && it.routeOrder == busStop.stopOrder
        }

        notifyDataSetChanged()
    }

    /**
     * Shows every row as loading until the next render() rebuilds the flags.
     */
    fun reload() {
        loadingList.clear()
        list?.forEach { _ -> loadingList.add(true) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_FOOTER) {
            val binding = DataBindingUtil.inflate<DetailStopFooterItemBindingImpl>(
                inflater, R.layout.detail_stop_footer_item, parent, false
            )
            binding.root.setOnClickListener { onInfoProviderClick() }
            FooterHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<BusRouteBinding5>(
                inflater, R.layout.detail_stop_item, parent, false
            )
            binding.setData(data)
            RouteHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) VIEW_TYPE_FOOTER else VIEW_TYPE_ROUTE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RouteHolder) {
            val item = list!![position]
            // The flag from loadingList is written back onto the item before binding, so a reload
            // shows loading even though the item itself was not changed.
            item.isLoading = loadingList[position]
            holder.setItem(item)
        }
    }

    /**
     * The extra position is the footer, so route positions index list and loadingList directly.
     */
    override fun getItemCount(): Int = (list?.size ?: 0) + 1

    inner class RouteHolder(val binding: BusRouteBinding5) : RecyclerView.ViewHolder(binding.root) {
        fun setItem(item: BusRouteItem) {
            // A route-at-stop entry (type 2), so the favorite action gets both the stop and the
            // route.
            val favoriteItem = FavoriteAndHistoryItem().apply {
                busStopItem = busStop
                busRouteItem = item
                nickName = if (!busStop.name.isNullOrEmpty()) busStop.name else ""
                nickName2 = item.busRouteName
                type = 2
            }
            binding.setText(stopTempId)
            binding.setBusRouteItem(item)
            binding.setFavoriteAndHistoryItem(favoriteItem)
            binding.setData(data)
            binding.root.setOnClickListener { onRouteClick(item) }
            binding.button.setOnClickListener { onFavoriteClick(favoriteItem) }
            binding.busRouteBinding.container.setOnClickListener { onRideAlarmClick(favoriteItem) }
            binding.executePendingBindings()
        }
    }

    class FooterHolder(val binding: DetailStopFooterItemBindingImpl) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Footer and route rows use separate view types so recycling never mixes their holders.
         */
        const val VIEW_TYPE_ROUTE = 0
        const val VIEW_TYPE_FOOTER = 2
    }
}
