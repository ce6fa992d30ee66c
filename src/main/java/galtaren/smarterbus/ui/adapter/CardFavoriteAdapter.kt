/*
 * Shows favorite entries as cards in a two-column grid: entries of view type 2 sit side by side,
 * and all other entries span both columns. Card holders are inflated from a data-binding layout
 * and bound to the view model, the data object and the entry, while any other holder kind is bound
 * by the base adapter. Each card's click, settings and alarm actions use the first pair in the
 * entry's itemList, and they do nothing when that list is null or empty.
 */
package galtaren.smarterbus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.BaseMainCardItemBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem

class CardFavoriteAdapter(
    recyclerView: RecyclerView,
    private val vm: MiniViewModel?,
    private val data: Data?,
    private val onBusStopClick: (item: FavoriteAndHistoryItem) -> Unit,
    private val onSettingClick: (view: View, item: WorkFavoriteItem, baseItem: FavoriteAndHistoryItem) -> Unit,
    private val onAlarmClick: (item: FavoriteAndHistoryItem) -> Unit
) : FavoriteAdapter(recyclerView,vm) {
    /**
     * Created lazily on first use and handed to the base adapter through getLayoutManager, with
     * span sizes taken from getSpanCount.
     */
    val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context,2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return getSpanCount(position)
                }
            }
        }
    }

    // Items of view type 2 take one of the two columns, all others the full width
    fun getSpanCount(position: Int): Int {
        // For example, entries of types 2, 2 and 1 give spans 1, 1 and 2, so the two type-2 cards
        // share a row and the third gets a row of its own.
        return if(getItem(position).viewType == 2) 1 else 2
    }

    override fun getViewHolder(parent:ViewGroup,inflater: LayoutInflater): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BaseMainCardItemBinding>(inflater,R.layout.main_favorite_card_item,parent,false,DataBindingUtil.getDefaultComponent())
        return FavoriteCardHolder(binding)
    }

    /**
     * The grid can be returned here because GridLayoutManager extends LinearLayoutManager.
     */
    override fun getLayoutManager(): LinearLayoutManager = gridLayoutManager

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is FavoriteCardHolder) holder.bind(vm,data,getItem(position))
        else super.onBindViewHolder(holder, position)
    }

    inner class FavoriteCardHolder(private val binding: BaseMainCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the last bound entry so the listeners, set once in init, act on whatever entry the
         * holder shows after it is recycled.
         */
        private var item: FavoriteItem? = null

        init {
            binding.root.setOnClickListener {
                item?.itemList?.firstOrNull()?.second?.let(onBusStopClick)
            }
            binding.settingIv.setOnClickListener {
                item?.itemList?.firstOrNull()?.let { pair ->
                    onSettingClick(it,pair.first,pair.second)
                }
            }
            binding.alarmIv.setOnClickListener {
                item?.itemList?.firstOrNull()?.second?.let(onAlarmClick)
            }
        }

        fun bind(vm: MiniViewModel?,data: Data?,favoriteItem: FavoriteItem) {
            item = favoriteItem
            binding.setFavoriteItem(favoriteItem)
            binding.setViewModel(vm)
            binding.setData(data)

            val arriveInfo = favoriteItem.itemList?.firstOrNull()?.second?.busRouteItem?.arriveInfo

            // An arrival icon is visible when its state is 0 or 1; a null list, a missing arrival
            // or a null state fails the range check and hides the icon.
            binding.arrive1TypeIcon.visibility = if(arriveInfo?.firstOrNull()?.state in 0..1) View.VISIBLE else View.GONE
            binding.arrive2TypeIcon.visibility = if(arriveInfo?.getOrNull(1)?.state in 0..1) View.VISIBLE else View.GONE

            favoriteItem.itemList?.firstOrNull()?.let{ pair ->
                pair.first?.let {
                    // Both branches set visibility because a recycled holder may still show the
                    // previous entry's state.
                    if(it.typeID3 == it.nickname2) {
                        binding.subnameText.visibility = View.GONE
                    }
                    else {
                        binding.subnameText.visibility = View.VISIBLE
                        binding.subnameText.text = it.subName
                    }
                }
            }

            // Applies the bindings now, so the card shows the new entry before it is drawn.
            binding.executePendingBindings()
        }
    }
}
