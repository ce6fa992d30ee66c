/*
 * Shows the user's saved favorites in an editable RecyclerView, either as cards (view type 2) or
 * as grouped list rows (view type 1), with a delete control and a drag handle on each row. render
 * reads the favorites from data, builds favoriteItemList in the chosen layout and refreshes the
 * whole list. Pressing a drag handle pauses data, records the start position and hands the holder
 * to dragStartListener. onItemMove then reorders the in-memory list step by step. onItemMoved
 * writes a new order for every favorite, rebuilds the rows and resumes data.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.FavoriteCardEditItemBinding
import com.talrevia.mapsdk.ItemBindingBase
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.ui.drag.ItemTouchHelperAdapter
import galtaren.smarterbus.ui.drag.ItemTouchHelperViewHolder
import galtaren.smarterbus.ui.drag.OnStartDragListener
import java.util.Collections

class FavoriteEditAdapter(val context: Context,
                          var vm: MiniViewModel,
                          var data: Data?,
                          private val dragStartListener: OnStartDragListener,
                          private val onDeleteClick: (FavoriteItem)->Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter{

    /**
     * Rows currently shown: in CARD mode one per favorite, in LIST mode one per groupParam group
     * holding several favorites.
     */
    private val favoriteItemList: ArrayList<FavoriteItem> = ArrayList()
    /**
     * Set on ACTION_DOWN of a drag handle and compared with the drop position in onItemMoved to
     * tell whether anything moved.
     */
    private var fromPosition = 0
    /**
     * Kept so onItemMoved can rebuild the rows in the same layout after a reorder.
     */
    private var uiType = MainFavoriteUiType.NOT_SET
    /**
     * Card row: the delete button passes the item this holder last bound to onDeleteClick.
     */
    inner class FavoriteEditCardHolder(private val binding: FavoriteCardEditItemBinding): FavoriteEditHolder(binding.root, binding.moveButton){
        private lateinit var favoriteItem: FavoriteItem
        init{
            binding.deleteButton.setOnClickListener {
                onDeleteClick.invoke(favoriteItem)
            }
        }

        fun bind(vm: MiniViewModel?, data: Data?, favoriteItem: FavoriteItem){
            this.favoriteItem = favoriteItem
            // A card shows only the WorkFavoriteItem of the first pair.
            binding.setFavoriteItem(favoriteItem.itemList?.getOrNull(0)?.first)

            binding.setData(data)
            binding.setViewModel(vm)

            //subName처리
            favoriteItem.itemList?.firstOrNull()?.first?.let { first ->
                if (first.typeID3 == first.nickname2)
                    // The sub-name is hidden when the first item's typeID3 equals its nickname2.
                    // If itemList is null or empty, the visibility is left as the recycled view
                    // had it.
                    binding.subNameText.visibility = View.GONE
                else {
                    binding.subNameText.visibility = View.VISIBLE
                    binding.subNameText.text = first.getSubName()
                }
            }
            // Applies the new bindings at once, so a recycled view does not show the previous
            // row's values for a frame.
            binding.executePendingBindings()
        }
    }

    inner class FavoriteEditListHolder(private val binding: ItemBindingBase): FavoriteEditHolder(binding.root, binding.favoriteIcon){
        private lateinit var favoriteItem: FavoriteItem
        init {
            binding.icon.setOnClickListener {
                onDeleteClick.invoke(favoriteItem)
            }
        }

        /**
         * List row: the title joins the names of every favorite in the group with single spaces.
         * Each name is coloured by its bus type, or black when data is null. Example: names "10"
         * and "20" give "10 20" in two colours.
         */
        fun bind(data: Data?, favoriteItem: FavoriteItem){
            this.favoriteItem = favoriteItem
            val stringBuilder = SpannableStringBuilder()
            favoriteItem.itemList?.forEachIndexed { index, pair ->
                val busTypeColor = data?.let{ pair.first.getBusTypeColor(it)} ?: run{ Color.BLACK }
                stringBuilder.append(if(index> 0) " " else "")
                // EXCLUSIVE_EXCLUSIVE keeps the separating space appended next from taking this
                // name's colour.
                stringBuilder.append(pair.first.name, ForegroundColorSpan(busTypeColor),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.nameText.text = stringBuilder

            binding.setFavoriteItem(favoriteItem)
            binding.setData(data)
            // subName 처리
            favoriteItem.itemList?.firstOrNull()?.first?.let { first ->
                if (first.typeID3 == first.nickname2)
                    binding.detailText.visibility = View.GONE
                else {
                    binding.detailText.visibility = View.VISIBLE
                    binding.detailText.text = first.getSubNameForList()
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Shared by both holders: a touch-down on the move image pauses data, stores this row's
     * position, starts the drag and dims the row. It returns false, so the touch is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    abstract inner class FavoriteEditHolder(private val view: View, btnMove: ImageView): RecyclerView.ViewHolder(view), ItemTouchHelperViewHolder {
        init{
            btnMove.setOnTouchListener { _, event ->
                if(event.action == MotionEvent.ACTION_DOWN) {
                    data?.pause()
                    fromPosition = bindingAdapterPosition
                    dragStartListener.startDrag(this)
                    onItemSelected()
                }
                false
            }
        }
        fun onItemSelected(){
            view.alpha = 0.5f
        }

        /**
         * Called when the drag ends; undoes the dimming from onItemSelected.
         */
        override fun onItemClear() {
            view.alpha = 1f
        }
    }
    override fun getItemCount(): Int {
        return favoriteItemList.size
    }

    /**
     * Ids equal positions, so they change whenever rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The viewType stored in each row by render: 1 for list, 2 for card.
        return favoriteItemList.getOrNull(position)?.viewType!!
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is FavoriteEditCardHolder){
            val favoriteItem = favoriteItemList.getOrNull(position) ?: return
            holder.bind(vm, data, favoriteItem)
        }
        else if (holder is FavoriteEditListHolder){
            val favoriteItem = favoriteItemList.getOrNull(position) ?: return
            holder.bind(data, favoriteItem)
        }
    }

    /**
     * 1 inflates the list edit layout and 2 the card edit layout; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            1 ->{
                val binding: ItemBindingBase = DataBindingUtil.inflate(inflater, R.layout.main_favorite_list_edit_item, parent, false)
                FavoriteEditListHolder(binding)
            }
            2 -> {
                val binding: FavoriteCardEditItemBinding = DataBindingUtil.inflate(inflater, R.layout.main_favorite_card_edit_item, parent, false)
                FavoriteEditCardHolder(binding)
            }
            else -> throw Exception("Not found viewType : $viewType")
        }
    }

    override fun onItemDismiss(position: Int) {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun render(uiType: MainFavoriteUiType){
        // Cleared first, so each call rebuilds the rows from scratch.
        favoriteItemList.clear()

        this.uiType = uiType
        // Only CARD uses the card type; LIST and NOT_SET both map to 1.
        val viewType = when(uiType){
            MainFavoriteUiType.CARD -> 2
            else -> 1
        }
        // With no favorite list the adapter is refreshed as empty and nothing else is built.
        val favoriteList = data?.work()?.favoriteList() ?: run { notifyDataSetChanged(); return }
        // Read by index, so its entries line up with favoriteList.
        val favoriteAndHistoryItemList = data?.favorite()?.getFavoriteAndHistoryItemList(favoriteList)

        when (uiType) {
            // NOT_SET adds no rows and leaves the list empty.
            MainFavoriteUiType.NOT_SET -> {}
            MainFavoriteUiType.CARD -> {
                // One card per favorite, paired with the history entry at the same index.
                favoriteList.forEachIndexed { index, workFavoriteItem ->
                    val item = FavoriteItem(
                        viewType,
                        cityId = workFavoriteItem.city,
                        cityKoName = data?.bus()?.getCityKoName(workFavoriteItem.city),
                        itemList = listOf(Pair(workFavoriteItem, favoriteAndHistoryItemList!![index])))
                    favoriteItemList.add(item)
                }
            }
            MainFavoriteUiType.LIST -> {
                // groupBy keeps groups in order of first appearance and members in their original
                // order. Example: favorites with params a, b, a give two rows, [1st, 3rd] and
                // [2nd].
                val groups = favoriteList.groupBy { it.groupParam }
                groups.values.forEach { list ->
                    val itemList = mutableListOf<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>>()
                    list.forEach{
                        // A favorite with no matching entry at its index is left out of the row.
                        val favoriteAndHistoryItem = favoriteAndHistoryItemList?.getOrNull(favoriteList.indexOf(it)) ?: return@forEach
                        itemList.add(Pair(it, favoriteAndHistoryItem))
                    }
                    // City fields come from the group's first member.
                    val item = FavoriteItem(
                        viewType,
                        cityId = list[0].city,
                        cityKoName = data?.bus()?.getCityKoName(list[0].city),
                        itemList = itemList)
                    favoriteItemList.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // A move whose positions fall outside the list is ignored, but the method still returns
        // true.
        if(fromPosition < favoriteItemList.size && toPosition < favoriteItemList.size){
            App.isFirstLaunch = true
            // The item is shifted by adjacent swaps. Example: moving 1 to 3 swaps (1,2) and then
            // (2,3), so the dragged item lands at 3 and the old 2 and 3 move up to 1 and 2.
            if(fromPosition < toPosition){
                for(i in fromPosition until toPosition)
                    Collections.swap(favoriteItemList, i, i + 1)
            } else{
                for(i in fromPosition downTo (toPosition + 1))
                    Collections.swap(favoriteItemList, i, i - 1)
            }
            notifyItemMoved(fromPosition, toPosition)
        }
        return true
    }

    override fun onItemMoved(toPosition: Int) {
        // The data paused at drag start is resumed; when the item moved, the rebuild comes first.
        if(fromPosition != toPosition){
            // Numbering starts at the total number of favorites across all rows and counts down in
            // display order. Example: rows holding 1, 2 and 1 favorites give the ids 4, 3, 2 and
            // 1, so the top favorite gets the highest number.
            var order = favoriteItemList.flatMap {it.itemList.orEmpty()}.size
            favoriteItemList.indices.forEach { i ->
                favoriteItemList[i].itemList?.forEach {j ->
                    data?.favorite()?.updateOrder(j.first.id, order--)
                }
            }
            render(uiType)
            data?.resume()
        }
        else
            data?.resume()
    }
}
