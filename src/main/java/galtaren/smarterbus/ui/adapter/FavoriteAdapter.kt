package galtaren.smarterbus.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.data.FAVORITE_VIEW_TYPE_CARD
import galtaren.smarterbus.data.FAVORITE_VIEW_TYPE_LIST
import galtaren.smarterbus.data.FavoriteItem

/**
 * Base of the home screen's favorite adapters (cards and list). Subclasses make the favorite rows
 * and the layout manager; the other rows (city header, footer) use the plain header layout.
 */
abstract class FavoriteAdapter(recyclerView: RecyclerView, vm: MiniViewModel?) :
    ListAdapter<FavoriteItem, RecyclerView.ViewHolder>(FavoriteItemDiff()) {

    val context: Context = recyclerView.context

    abstract fun getViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder

    abstract fun getLayoutManager(): LinearLayoutManager

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FAVORITE_VIEW_TYPE_LIST, FAVORITE_VIEW_TYPE_CARD -> getViewHolder(parent, inflater)
            else -> object : RecyclerView.ViewHolder(
                inflater.inflate(R.layout.main_favorite_header_item, parent, false)
            ) {}
        }
    }

    // The header row (favorites grouped by city) shows its city's name.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? TextView)?.text = getItem(position).cityKoName
    }

    class FavoriteItemDiff : DiffUtil.ItemCallback<FavoriteItem>() {
        override fun areItemsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean = oldItem == newItem
    }
}
