/*
 * Shows a bus route's stops as a RecyclerView list with one footer row at the end. render supplies
 * the stops, and setSubwayLines supplies subway lines that are matched to stops by list position.
 * setSelectedStopArriveInfo replaces a loading placeholder with arrival data for the selected
 * stop. onBindViewHolder works out each stop's line position and passes it, together with the
 * adapter-wide turn index, selected stop and route order, to RouteListHolder.setItem. setItem
 * draws the row, the route line, the direction arrow and the bus markers.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.StationSubwayLines
import com.talrevia.mapsdk.BusStopItemBinding2
import com.talrevia.mapsdk.BusStopRouteBinding
import com.talrevia.mapsdk.DetailRouteFooterItemBinding
import com.talrevia.mapsdk.NumberParseUtils
import com.talrevia.mapsdk.BusOnRoute
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.copy
import galtaren.smarterbus.domain.bus.entity.CrowdedType
import galtaren.smarterbus.domain.bus.remote.stops.BusRunningState
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.view.DualFontSizeTextView

@SuppressLint("NotifyDataSetChanged")
class DetailRouteAdapter(
    val data: Data,
    var stopId: String,
    val busRouteItem: BusRouteItem,
    private val onItemClick: (BusStopItem) -> Unit,
    private val onFavoriteClick: (FavoriteAndHistoryItem) -> Unit,
    private val onBusInfoProviderClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<BusStopItem> = emptyList()

    /**
     * Indexed by the same position as list, so entry i is shown for stop i; a shorter list just
     * leaves later stops without subway lines.
     */
    private var subwayLineList: List<StationSubwayLines> = emptyList()

    /**
     * Index of the first stop with isTurn, or -1 when none; set by render and used to choose arrow
     * icons.
     */
    private var turnIndex = -1
    /**
     * Always list.size + 1 once render runs, because the last position is the footer; it starts at
     * 1 so an empty adapter shows only the footer.
     */
    private var busStopCount = 1
    /**
     * Bound to every row through setRouteItem; it starts as a loading placeholder whenever a stop
     * is selected.
     */
    private var selectedStopArriveInfo: BusRouteItem? = null
    private var hasTurnStop = false
    /**
     * Taken from busRouteItem.routeOrder; a row counts as selected only if its stopOrder equals
     * this.
     */
    private val stopOrder: Int

    init {
        stopOrder = busRouteItem.routeOrder
        // With no selected stop there is no arrival info to wait for, so the field stays null.
        if (!TextUtils.isEmpty(stopId)) {
            selectedStopArriveInfo = BusRouteItem().also {
                it.isLoading = true
            }
        }
    }

    private fun isFooter(position: Int): Boolean {
        // The footer takes the last position. For example, 5 stops give busStopCount 6, so the
        // footer sits at position 5.
        return position == busStopCount - 1
    }

    override fun getItemCount(): Int {
        return busStopCount
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooter(position)) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has nothing to bind; its click listener is set when its holder is created.
        if (holder.itemViewType == VIEW_TYPE_FOOTER) return
        // Guards against a position with no matching stop, so the row is left unbound rather than
        // throwing.
        val busStopItem = list.getOrNull(position) ?: return
        val line = subwayLineList.getOrNull(position)
        // 0: first stop, 2: last stop, 1: any other stop
        busStopItem.lineType = when (position) {
            0 -> 0
            // busStopCount - 2 is the last stop's index. With 5 stops, busStopCount is 6 and
            // position 4 gets lineType 2. With a single stop, position 0 matches the first branch
            // and gets 0.
            busStopCount - 2 -> 2
            else -> 1
        }
        (holder as RouteListHolder).setItem(
            position,
            item = busStopItem,
            busRouteItem = busRouteItem,
            selectedStopId = stopId,
            selectedStopArriveInfo = selectedStopArriveInfo,
            subwayLines = line,
            turnIndex = turnIndex,
            stopOrder = stopOrder,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_FOOTER) {
            val binding = DataBindingUtil.inflate<DetailRouteFooterItemBinding>(
                inflater, R.layout.detail_route_footer_item, parent, false,
            )
            return FooterHolder(binding)
        }
        return DataBindingUtil.inflate<BusStopRouteBinding>(inflater, R.layout.detail_route_item, parent, false).also {
            // data is set once when the holder is created, not on each bind.
            it.setData(data)
        }.run {
            RouteListHolder(this)
        }
    }

    fun render(busStops: ArrayList<BusStopItem>?) {
        // A null result keeps the current list and counts unchanged.
        if (busStops == null) return
        list = busStops
        busStopCount = list.size + 1
        hasTurnStop = list.any { it.isTurn }
        turnIndex = list.indexOfFirst { it.isTurn }
        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so the new info shows when rows are bound again, for
     * example after the next render or setSubwayLines.
     */
    fun setSelectedStopArriveInfo(route: BusRouteItem) {
        route.isLoading = false
        selectedStopArriveInfo = route
    }

    fun setSubwayLines(lines: List<StationSubwayLines>) {
        subwayLineList = lines
        notifyDataSetChanged()
    }

    inner class FooterHolder(binding: DetailRouteFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.footerText.setOnClickListener {
                onBusInfoProviderClick()
            }
        }
    }

    inner class RouteListHolder(private val binding: BusStopRouteBinding) : RecyclerView.ViewHolder(binding.root) {
        private val busIconLayout: BusStopItemBinding2 by lazy { binding.includedBinding }

        private lateinit var busStopItem: BusStopItem
        private lateinit var favoriteItem: FavoriteAndHistoryItem

        fun setItem(
            position: Int,
            item: BusStopItem,
            busRouteItem: BusRouteItem,
            selectedStopId: String?,
            selectedStopArriveInfo: BusRouteItem?,
            subwayLines: StationSubwayLines?,
            turnIndex: Int,
            stopOrder: Int,
        ) {
            // Builds the favorite entry for this stop: a copy of the route whose routeOrder is the
            // stop's own order, so changing it leaves the adapter's busRouteItem untouched.
            favoriteItem = FavoriteAndHistoryItem().apply {
                this.busRouteItem = busRouteItem.copy().apply {
                    this.routeOrder = item.stopOrder
                }
                this.busStopItem = item
                nickName = item.name
                nickName2 = busRouteItem.busRouteName
                type = 2
            }
            this.busStopItem = item
            binding.setStopItem(busStopItem)
            binding.setCount(stopOrder)
            binding.setQuery(selectedStopId)
            binding.setRouteItem(selectedStopArriveInfo)
            // A row is highlighted only when the selected id equals apiId followed by arsId and
            // the stop's order matches stopOrder, so another row with the same ids but a different
            // order stays white.
            val id = if (selectedStopId.isNullOrEmpty()) R.color.bs_white else {
                if (selectedStopId == item.apiId + item.arsId &&
                    item.stopOrder == stopOrder
                ) R.color.cornsilk
                else R.color.bs_white
            }
            binding.root.setBackgroundResource(id)
            binding.titleText.text = item.name
            // An empty or "0" arsId hides the label, and it also hides the subway icon even when
            // item.subway is not empty.
            val visible = !item.arsId.isNullOrEmpty() && item.arsId != "0"
            binding.label.visibility = if (visible) View.VISIBLE else View.GONE
            binding.label.text = item.arsId
            binding.imageView.visibility =
                if (visible && item.subway.isNotEmpty()) View.VISIBLE else View.GONE
            if (subwayLines != null && subwayLines.lines.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                // A new SubwayLineAdapter is made on each bind, so a recycled row never keeps
                // another stop's lines.
                val adapter = SubwayLineAdapter(subwayLines.lines)
                binding.recyclerView.adapter = adapter
            } else {
                binding.recyclerView.visibility = View.GONE
            }
            binding.button.visibility = if (item.isFavoriteVisible) View.VISIBLE else View.GONE
            binding.button.background =
                favoriteItem.getFavoriteImg(data, favoriteItem)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // trafficColor must be a valid color string for the row to bind.
            val itemColor = Color.parseColor(item.trafficColor)
            busIconLayout.topLine.apply {
                // The first stop hides topLine and the last stop hides bottomLine, so the line ends at both
                // terminal stops.
                visibility = if (item.lineType == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setBackgroundColor(itemColor)
            }
            busIconLayout.bottomLine.apply {
                visibility = if (item.lineType == 2) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setBackgroundColor(itemColor)
            }
            busIconLayout.turnStopIv.visibility = if (item.isTurn) View.VISIBLE else View.GONE
            // Stops before the turn get the down-line arrow, and the turn stop and those after it
            // get the up-line arrow. For example, with turnIndex 3, positions 0 to 2 point down
            // and 3 onward point up. With no turn stop (-1), every row gets the plain arrow.
            val arrowRes = when {
                turnIndex == -1 -> R.drawable.ic_busstop_arrow
                position < turnIndex -> R.drawable.ic_busstop_arrow_down_line
                else -> R.drawable.ic_busstop_arrow_up_line
            }
            busIconLayout.arrowIv.setImageResource(arrowRes)
            // All six bus views are hidden first because holders are recycled; otherwise a marker
            // from the previously bound stop would stay visible.
            busIconLayout.topBusIconIv.visibility = View.GONE
            busIconLayout.centerBusIconIv.visibility = View.GONE
            busIconLayout.bottomBusIconIv.visibility = View.GONE
            busIconLayout.topBusPlateNoTv.visibility = View.GONE
            busIconLayout.centerBusPlateNoTv.visibility = View.GONE
            busIconLayout.bottomBusPlateNoTv.visibility = View.GONE
            if (item.buses.isNotEmpty()) {
                val it: Iterator<BusOnRoute> = item.buses.iterator()
                while (it.hasNext()) {
                    val busItem = it.next()
                    val plateNoText =
                        if (busItem.plateNo.isNotEmpty()) NumberParseUtils.lastChars(4, busItem.plateNo) else ""
                    val busInfo: String = if (plateNoText.isNotEmpty()) {
                        val busInfoSb = StringBuilder(plateNoText)
                        if (busItem.isLowFloor) {
                            busInfoSb.append("\n\uc800\uc0c1")
                        }
                        if (busItem.isDoubleDecker) {
                            busInfoSb.append("\n2\uce35")
                        }
                        if (busItem.isCharter) {
                            busInfoSb.append("\n\uc804\uc138")
                        }
                        val crowded = when (busItem.crowded) {
                            CrowdedType.FREE -> "\uc5ec\uc720"
                            CrowdedType.NORMAL -> "\ubcf4\ud1b5"
                            CrowdedType.CROWDED -> "\ud63c\uc7a1"
                            CrowdedType.VERY_CROWDED -> "\ub9e4\uc6b0\ud63c\uc7a1"
                            else -> ""
                        }
                        val seatCount = busItem.remainSeat
                        // A seat count from 0 through 119 adds a seat line. Any other value, such
                        // as -1, falls back to the crowding label, and UNKNOWN-like states that
                        // map to "" add nothing.
                        if (seatCount in 0..119) {
                            busInfoSb.append("\n")
                            busInfoSb.append("${seatCount}\uc11d")
                        } else {
                            if (crowded.isNotEmpty()) {
                                busInfoSb.append("\n")
                                busInfoSb.append(crowded)
                            }
                        }
                        busInfoSb.toString()
                    } else {
                        ""
                    }
                    // The bus is drawn above, on or below the stop depending on its running state
                    var busIcon: ImageView
                    var busPlateNo: DualFontSizeTextView
                    // Each bus fills one of three slots. When several buses share a running state,
                    // each one overwrites the same slot, so the last one in item.buses is the one
                    // shown.
                    when (busItem.runningState) {
                        null, BusRunningState.ARRIVING -> {
                            busIcon = busIconLayout.topBusIconIv
                            busPlateNo = busIconLayout.topBusPlateNoTv
                        }

                        BusRunningState.STOPPED -> {
                            busIcon = busIconLayout.centerBusIconIv
                            busPlateNo = busIconLayout.centerBusPlateNoTv
                        }

                        BusRunningState.LEFT -> {
                            busIcon = busIconLayout.bottomBusIconIv
                            busPlateNo = busIconLayout.bottomBusPlateNoTv
                        }
                    }
                    busIcon.visibility = View.VISIBLE
                    // The icon comes from the favorite's route copy, so it reflects the route
                    // type, not the individual bus.
                    busIcon.setImageDrawable(favoriteItem.busRouteItem?.getBusTypeImg(data))
                    busPlateNo.visibility = View.VISIBLE
                    BindingAdapters.setBusNumText(busPlateNo, busInfo)
                }
            } else if (item.isExist) {
                val busPlateNoText = item.plainNumText
                busIconLayout.topBusIconIv.visibility = View.VISIBLE
                busIconLayout.topBusIconIv.setImageDrawable(
                    favoriteItem.busRouteItem?.getBusTypeImg(data),
                )
                busIconLayout.topBusPlateNoTv.visibility = View.VISIBLE
                BindingAdapters.setBusNumText(busIconLayout.topBusPlateNoTv, busPlateNoText)
            }
            // Applies the pending data-binding variables right away so the row is complete before
            // it is drawn, instead of on the next frame.
            binding.executePendingBindings()
        }

        init {
            // These listeners read busStopItem and favoriteItem, which setItem assigns on each
            // bind, so a click acts on the stop currently bound to this holder.
            binding.root.setOnClickListener {
                onItemClick(busStopItem)
            }
            binding.button.setOnClickListener {
                onFavoriteClick(favoriteItem)
            }
        }
    }

    companion object {

        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_FOOTER = 1
    }
}
