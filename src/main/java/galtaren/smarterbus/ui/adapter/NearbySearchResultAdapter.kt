package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.FrameLayoutBinding
import com.talrevia.mapsdk.LocationUpdater
import com.talrevia.mapsdk.NearbySearchResultItemBinding

import galtaren.smarterbus.R
import galtaren.smarterbus.data.toast.Adm
import galtaren.smarterbus.data.toast.Poi
import galtaren.smarterbus.interfaces.Searchable

/**
 * Shows search results with an optional native ad row. The ad row is counted in getItemCount but
 * is not in searchResultList.
 */
class NearbySearchResultAdapter(
    val recyclerView: RecyclerView,
    val vm: MiniViewModel
) : ListAdapter<Searchable, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_AD = 1
        /**
         * The ad sits at adapter position 2 when there are more than two rows, and otherwise in
         * the last row.
         */
        private const val AD_ITEM_POSITION = 2

        private val diffCallback = object : DiffUtil.ItemCallback<Searchable>() {
            override fun areItemsTheSame(oldItem: Searchable, newItem: Searchable): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Searchable, newItem: Searchable): Boolean {
                return when {
                    oldItem is Poi && newItem is Poi -> oldItem.poiId == newItem.poiId
                    oldItem is Adm && newItem is Adm -> oldItem.fullAddress == newItem.fullAddress
                    else -> false
                }
            }
        }
    }

    var searchResultList: List<Searchable> = emptyList()
    var searchAroundMyLocation = true
    // Rows show their distance from the user's last known location.
    private val userLocation: DoppelLatLng?
        get() = LocationUpdater.lastLocation

    var nativeAdView: View? = null
        set(value) {
            // The ad row is at position 2, or the last row when there are two rows or fewer. An ad
            // already shown is reported removed from its row before the field changes; the new one
            // is reported inserted after, so itemCount includes it. For example, 5 results make
            // itemCount 6, so the insert is reported at position 2; no results make it 1, so 0.
            if (field != null) notifyItemRemoved(if (itemCount <= AD_ITEM_POSITION) itemCount - 1 else AD_ITEM_POSITION)
            field = value
            if (value != null) notifyItemInserted(if (itemCount <= AD_ITEM_POSITION) itemCount - 1 else AD_ITEM_POSITION)
        }

    // Maps an adapter position to a list index, skipping the ad slot
    private fun getPoi(position: Int): Searchable? {
        // Rows after the ad slot shift back by one. With an ad and 5 results, position 3 reads
        // index 2. An out-of-range index yields null instead of throwing.
        return searchResultList.getOrNull(
            if (nativeAdView != null && searchResultList.size > AD_ITEM_POSITION && position > AD_ITEM_POSITION)
                position - 1
            else position
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<Searchable>?) {
        // A null or empty list is ignored. The view scrolls to the top only when the first page
        // arrives.
        if (!list.isNullOrEmpty()) {
            if (searchResultList.isEmpty()) {
                recyclerView.scrollToPosition(0)
            }
            // getItemCount reads searchResultList at once and the ad row shifts the rows after
            // it, so the new page is announced with a full refresh, as in clear().
            searchResultList = searchResultList.toMutableList().apply {
                addAll(list)
            }.toList()
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // getItemCount reads searchResultList rather than the submitted list, so clearing is
        // announced with a full refresh.
        searchResultList = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = searchResultList.size + if (nativeAdView != null) 1 else 0
    /**
     * Ids are plain positions, so they do not follow an item when it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return when {
            nativeAdView == null -> VIEW_TYPE_DATA
            // With one result and an ad, itemCount is 2, so the ad falls through to the next
            // branch and takes position 1.
            itemCount > AD_ITEM_POSITION && position == AD_ITEM_POSITION -> VIEW_TYPE_AD
            itemCount <= AD_ITEM_POSITION && position == itemCount - 1 -> VIEW_TYPE_AD
            else -> VIEW_TYPE_DATA
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad holders need no binding. The user location is passed only while searching around my
        // location.
        when (holder) {
            is ItemViewHolder -> holder.bind(getPoi(position), if (searchAroundMyLocation) userLocation else null)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // A view can have only one parent. Detaching the ad first keeps addView from throwing when
        // the ad holder is created again.
        VIEW_TYPE_AD -> {
            (nativeAdView?.parent as? ViewGroup)?.removeView(nativeAdView)
            DataBindingUtil.inflate<FrameLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.recycler_native_ad_container,
                null,
                false
            ).apply {
                frameLayout.addView(nativeAdView)
            }.let { NativeContentAdViewHolder(it.root) }
        }
        else -> DataBindingUtil.inflate<NearbySearchResultItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.nearby_search_result_item,
            null,
            false
        ).let {
            ItemViewHolder(vm, it)
        }
    }

    class ItemViewHolder(
        val vm: MiniViewModel,
        val binding: NearbySearchResultItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(searchable: Searchable?, location: DoppelLatLng?) {
            binding.setSearchable(searchable)
            binding.setViewModel(vm)
            binding.setDistance(
                galtaren.smarterbus.utils.distance(
                    searchable?.latitude(),
                    searchable?.longitude(),
                    location?.latitude,
                    location?.longitude
                )
            )
        }
    }
}
