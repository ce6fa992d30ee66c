/*
 * Shows favorite bus routes in a RecyclerView, where each row pairs a WorkFavoriteItem with a
 * FavoriteAndHistoryItem. setList copies the incoming pairs, sorts them with compareByRoute using
 * a comparator chosen from the saved route-sort preference, and redraws the whole list. Each view
 * holder keeps the pair it was last bound to. A row click first checks that the route and the stop
 * still exist in the local bus database, then calls onRouteClick. The setting and alarm icons pass
 * the stored items to their own callbacks, so their listeners only see data after bind has run.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.MainFavoriteListRoutesItemBinding
import com.talrevia.mapsdk.SharedPreferencesProvider
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.getNextStopName
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.data.utils.BusRouteComparator
import com.talrevia.mapsdk.showToastRes

class FavoriteRouteAdapter(
    private val context: Context?,
    private val vm: MiniViewModel?,
    private val data: Data?,
    private val onRouteClick: (FavoriteAndHistoryItem) -> Unit,
    private val onSettingClick: (View, WorkFavoriteItem, FavoriteAndHistoryItem) -> Unit,
    private val onAlarmClick: (FavoriteAndHistoryItem?) -> Unit,
) : RecyclerView.Adapter<FavoriteRouteAdapter.FavoriteRouteViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Only setList replaces this list, and nothing edits it in place afterwards.
     */
    private var list: MutableList<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>> = mutableListOf()

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>>) {
        // Sorting runs on this new copy, so the caller's list keeps its own order.
        this.list = list.toMutableList()
        // The sort preference is read on every call, so a changed preference takes effect at the
        // next setList.
        val comparator = BusRouteComparator.get(SharedPreferencesProvider.getRouteSort(context))
        this.list.sortWith { o1, o2 -> compareByRoute(comparator, o1, o2) }
        // The full refresh is needed because sorting can move any row to any position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FavoriteRouteViewHolder, position: Int) {
        // A position outside the list leaves the holder as it was instead of throwing.
        list.getOrNull(position)?.let { holder.bind(it.first, it.second) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteRouteViewHolder =
        FavoriteRouteViewHolder(
            DataBindingUtil.inflate<MainFavoriteListRoutesItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.main_favorite_list_routes_item,
                parent,
                false
            )
        )

    inner class FavoriteRouteViewHolder(private val binding: MainFavoriteListRoutesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Both fields stay null until the first bind. Until then, a row click or a setting click
        // does nothing, and an alarm click passes null.
        private var favoriteItem: FavoriteAndHistoryItem? = null

        private var workFavoriteItem: WorkFavoriteItem? = null

        init {
            // Opens the route only if both the route and the stop still exist in the local bus DB
            binding.root.setOnClickListener {
                // Wrapping the listener in run lets each failed check leave it early with
                // return@run.
                run {
                    var validateRoute = false
                    var validateStop = false
                    val act = context as? Activity
                    val item = favoriteItem ?: return@run
                    val busDb = data?.bus() ?: return@run
                    val routeItem = item.busRouteItem
                    val stopItem = item.busStopItem
                    // If the route or either id is missing, validateRoute stays false and the
                    // route-changed toast is shown.
                    if (routeItem != null && !routeItem.localInfoId.isNullOrEmpty() && !routeItem.busRouteApiId.isNullOrEmpty()) {
                        val sql =
                            "SELECT * FROM ${busDb.getCityEnName(routeItem.localInfoId)}_Route" + " WHERE routeId1=?"
                        var cursor: Cursor? = null
                        try {
                            // If the query throws, the cursor stays null, so validation keeps its
                            // false value.
                            cursor = busDb.busDb.rawQuery(sql, arrayOf(routeItem.busRouteApiId))
                        } catch (_: Exception) {
                        }
                        if (cursor != null) {
                            // moveToFirst is true only when at least one row matched.
                            validateRoute = cursor.moveToFirst()
                            cursor.close()
                        }
                    }
                    if (!validateRoute) {
                        if (act != null) {
                            act.showToastRes(R.string.toast_msg_bus_info_changed)
                        }
                        return@run
                    }

                    // apiId is used when present, otherwise arsId. For example, an empty apiId and
                    // an arsId of 123 query stopArsId=123. A stop with neither id fails with the
                    // stop toast.
                    if (!stopItem.apiId.isNullOrEmpty() || !stopItem.arsId.isNullOrEmpty()) {
                        val useApiId = !stopItem.apiId.isNullOrEmpty()
                        val sql =
                            "SELECT * FROM ${busDb.getCityEnName(stopItem.localInfoId)}_Stop" + " WHERE ${if (useApiId) "stopApiId" else "stopArsId"}=?"
                        var cursor: Cursor? = null
                        try {
                            cursor = busDb.busDb.rawQuery(
                                sql,
                                arrayOf(if (useApiId) stopItem.apiId else stopItem.arsId)
                            )
                        } catch (_: Exception) {
                        }
                        if (cursor != null) {
                            validateStop = cursor.moveToFirst()
                            cursor.close()
                        }
                    }
                    if (!validateStop) {
                        if (act != null) {
                            act.showToastRes(R.string.toast_msg_bus_stop_info_changed)
                        }
                        return@run
                    }

                    // This call is reached only after both the route lookup and the stop lookup
                    // found a row.
                    onRouteClick(item)
                }
            }

            binding.settingIv.setOnClickListener {
                // The callback fires only when both items have been bound. The clicked view is
                // passed along.
                workFavoriteItem?.let { workItem ->
                    favoriteItem?.let { historyItem ->
                        onSettingClick(
                            it,
                            workItem,
                            historyItem
                        )
                    }
                }
            }

            binding.alarmIv.setOnClickListener {
                // favoriteItem is forwarded even when it is null.
                onAlarmClick(favoriteItem)
            }
        }

        fun bind(
            workFavoriteItem: WorkFavoriteItem,
            favoriteAndHistoryItem: FavoriteAndHistoryItem
        ) {
            run {
                this.workFavoriteItem = workFavoriteItem
                this.favoriteItem = favoriteAndHistoryItem

                // When the nickname equals the stop name, the title shows the next stop's name
                // instead, with the suffix appended only if it is not already there. Any other
                // nickname is shown unchanged.
                val titleText =
                    if (workFavoriteItem.nickname == favoriteAndHistoryItem.busStopItem.name) favoriteAndHistoryItem.getNextStopName(
                        data!!
                    )
                        .run { if (!contains("방면")) "$this 방면" else this } else workFavoriteItem.nickname

                binding.titleText.text = titleText

                val arrivalInfo =
                    if (favoriteAndHistoryItem.busRouteItem != null) favoriteAndHistoryItem.busRouteItem!!.arriveInfo else null
                // The icon is shown only when the first arrival entry has state 0 or 1. A null or
                // empty list, or any other state such as 2, hides it.
                binding.arrive1TypeIcon.visibility =
                    if (arrivalInfo != null && arrivalInfo.firstOrNull() != null && arrivalInfo.first().state in 0..1) View.VISIBLE else View.GONE
                // This applies the same state 0..1 rule to the second arrival entry.
                binding.arrive2TypeIcon.visibility =
                    if (arrivalInfo != null && arrivalInfo.getOrNull(1) != null && (arrivalInfo.getOrNull(
                            1
                        )?.state in 0..1)
                    ) View.VISIBLE else View.GONE

                // These binding variables feed the layout's expressions for the rest of the row.
                binding.setVm(vm)
                binding.setData(data)
                binding.setWorkFavoriteItem(workFavoriteItem)
                binding.setItem(favoriteAndHistoryItem)
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes compareByRoute as a static method to Java callers.
         */
        @JvmStatic
        fun compareByRoute(
            comparator: Comparator<BusRouteItem>,
            pair1: Pair<WorkFavoriteItem, FavoriteAndHistoryItem>?,
            pair2: Pair<WorkFavoriteItem, FavoriteAndHistoryItem>?,
        ): Int {
            val pair1Item = pair1?.second?.busRouteItem
            val pair2Item = pair2?.second?.busRouteItem

            return when {
                // Pairs without a busRouteItem sort after those that have one. For example, a null
                // route against a present route returns 1, which places the null one later. Two
                // null routes compare as equal.
                pair1Item == null && pair2Item == null -> 0
                pair1Item == null -> 1
                pair2Item == null -> -1
                else -> comparator.compare(pair1Item, pair2Item)
            }
        }
    }
}
