/*
 * Shows a list of Place entries with bicycle info in a RecyclerView, binding each row to the
 * place's bicycle info and its distance from userLocation. The adapter is a ListAdapter driven by
 * BicycleDiffCallback, which matches rows by bicycle id and treats them as unchanged when their
 * bicycle objects are equal. Each view holder records the place it last bound, so the click
 * listener it installs once can work with the row's current item. onCreateView attaches the
 * adapter and keeps the RecyclerView, and onDestroyView detaches and drops it.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.android.common.map.entity.DoppelLatLng
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.utils.distance

@AndroidEntryPoint
class BicycleListFragment : HiltBaseFragment3() {
    var userLocation: DoppelLatLng? = null
    /**
     * Created on first access and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter and its current list.
     */
    val adapter by lazy { BicycleAdapter() }
    var places = listOf<Place>()

    val diffCallback = BicycleDiffCallback()
    /**
     * Set only between onCreateView and onDestroyView so the adapter can be detached when the view
     * goes away.
     */
    private var listView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, because the fragment returns the root
        // for the fragment manager to attach.
        val binding = DataBindingUtil.inflate<RecyclerViewBinding>(
            LayoutInflater.from(context), R.layout.bicycle_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent()
        )
        with(binding) {
            recyclerView.adapter = adapter
            listView = recyclerView
            recyclerView.apply {
                // With no animator, list updates apply without change animations.
                itemAnimator = null
                RecyclerViewScroller.attach(this)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching unregisters the RecyclerView from the adapter, which outlives the view.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    inner class BicycleViewHolder(val binding: BicycleInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Overwritten on every bind, so it names the item the recycled row currently shows, not
         * the one it was created for.
         */
        var place: Place? = null
        init {
            // Created once per holder; it receives the holder itself so it can read place when the
            // click happens.
            binding.root.setOnClickListener(BicycleItemClickListener(this@BicycleListFragment, this))
        }
    }

    inner class BicycleAdapter : ListAdapter<Place, BicycleViewHolder>(diffCallback) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BicycleViewHolder {
            val binding = BicycleInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BicycleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BicycleViewHolder, position: Int) {
            val item = getItem(position)
            holder.apply {
                this.place = item
                binding.apply {
                    setBicycleInfo(item.bicycleInfo)
                    // The distance is computed only at bind time, and userLocation's coordinates
                    // are passed as nullable values.
                    setProgress(distance(
                        userLocation?.latitude,
                        userLocation?.longitude,
                        item.getLatitude(),
                        item.getLongitude()
                    ))
                }
            }
        }
    }

    class BicycleDiffCallback : DiffUtil.ItemCallback<Place>() {
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
            // When both places lack bicycleInfo or bicycle, both ids are null and the items count
            // as the same.
            return oldItem.bicycleInfo?.bicycle?.id == newItem.bicycleInfo?.bicycle?.id
        }

        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean {
            // Only the bicycle is compared, so changes to other Place fields alone do not rebind a
            // row.
            return oldItem.bicycleInfo?.bicycle == newItem.bicycleInfo?.bicycle
        }

    }
}
