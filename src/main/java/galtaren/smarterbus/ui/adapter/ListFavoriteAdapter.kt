/*
 * Shows favorite entries as rows in a one-column grid, each row driven by the first pair in its
 * FavoriteItem's itemList. The holder binds the item and data into the row, hides or shows a
 * sub-name, and gives a nested FavoriteRouteAdapter the whole itemList only when the first entry's
 * type is 2. Row, setting and alarm clicks read the holder's last bound item, so they do nothing
 * before bind has run. Holders of any other class are bound by FavoriteAdapter.
 */
package galtaren.smarterbus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.MainFavoriteListItemBinding
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem

class ListFavoriteAdapter(
    recyclerView: RecyclerView,
    private val vm: MiniViewModel?,
    private val data: Data?,
    private val onFavoriteClick: (FavoriteAndHistoryItem) -> Unit,
    private val onFavoriteRouteClick: (FavoriteAndHistoryItem) -> Unit,
    private val onSettingClick: (View, WorkFavoriteItem, FavoriteAndHistoryItem) -> Unit,
    private val onAlarmClick: (FavoriteAndHistoryItem) -> Unit
) : FavoriteAdapter(recyclerView, vm) {

    /**
     * A span count of 1 lays items out as a single column; the manager is built lazily on first
     * use, and getLayoutManager returns this same instance every time.
     */
    val gridLayoutManager by lazy { GridLayoutManager(context, 1) }

    override fun getViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val binding = MainFavoriteListItemBinding.inflate(inflater, parent, false)
        return FavoriteListHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FavoriteListHolder -> {
                // The cast expects a FavoriteItem at every position bound to this holder; any
                // other item type throws ClassCastException.
                holder.bind(data, getItem(position) as FavoriteItem)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return gridLayoutManager
    }

    inner class FavoriteListHolder(private val binding: MainFavoriteListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Last FavoriteItem passed to bind; while it is null, all three click listeners do
         * nothing.
         */
        private var item: FavoriteItem? = null

        /**
         * Created once per holder on first access, during init; its alarm callback drops null
         * items before calling onAlarmClick.
         */
        private val routeAdapter: FavoriteRouteAdapter by lazy {
            FavoriteRouteAdapter(
                context,
                vm, data, onFavoriteRouteClick, onSettingClick, { item -> item?.let(onAlarmClick) }
            )
        }

        init {
            with(binding.favoriteRouteList) {
                itemAnimator = null
                adapter = routeAdapter
            }

            binding.root.setOnClickListener {
                // Only the second half of the first pair is forwarded; a null or empty itemList
                // ignores the tap.
                item?.itemList?.firstOrNull()?.second?.let { item ->
                    onFavoriteClick(item)
                }
            }

            binding.settingButton.setOnClickListener { view ->
                item?.itemList?.firstOrNull()?.let {
                    // The settings callback gets the clicked view and both halves of the first
                    // pair.
                    onSettingClick(view, it.first, it.second)
                }
            }

            binding.alarmButton.setOnClickListener {
                item?.itemList?.firstOrNull()?.second?.let { item ->
                    onAlarmClick(item)
                }
            }
        }

        fun bind(data: Data?, favoriteItem: FavoriteItem) {
            // Stored first so the listeners set in init act on this row's current item after the
            // holder is recycled.
            this.item = favoriteItem

            binding.item = favoriteItem
            binding.data = data
            favoriteItem.itemList?.firstOrNull()?.first?.let {
                // Equal typeID3 and nickname2 hide the sub-name; with a null or empty itemList the
                // visibility set by this holder's previous bind stays as it was.
                if (it.typeID3 == it.nickname2) {
                    binding.subName.visibility = View.GONE
                } else {
                    binding.subName.visibility = View.VISIBLE
                    binding.subName.text = it.getSubNameForList()
                }
            }

            // Applies the new values immediately instead of on the next frame, so a recycled row
            // does not briefly show the old item.
            binding.executePendingBindings()

            // Any type other than 2, including null for a missing first entry, clears the nested
            // list so a recycled row drops the previous item's routes.
            when(favoriteItem.itemList?.firstOrNull()?.first?.type) {
                2 -> {
                    routeAdapter.setList(favoriteItem.itemList)
                }
                else -> {
                    routeAdapter.setList(emptyList())
                }
            }
        }

    }
}
