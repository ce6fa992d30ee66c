/*
 * Shows a list of bike-station places, binding each row to its station and to its distance from
 * currentLocation. The adapter is a ListAdapter diffed by BikeStationDiffCallback, so submitted
 * lists are matched by station id and rows rebind only when the station differs. Each view holder
 * keeps the place it was last bound to and passes itself, with the fragment, to its click
 * listener. The RecyclerView is held only between onCreateView and onDestroyView, while the
 * adapter lives as long as the fragment.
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
class BikeStationListFragment : HiltFragmentBase3() {
    var places: List<Place> = emptyList()
    var currentLocation: DoppelLatLng? = null
    /**
     * Built on first use and kept across view recreations, so a list submitted earlier is shown
     * again when a new view is created.
     */
    val adapter by lazy { BikeStationAdapter() }
    var keyword: String? = null
    val diffCallback = BikeStationDiffCallback()
    private var listView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RecyclerViewBinding>(
            LayoutInflater.from(context), R.layout.bike_station_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent()
        )
        binding.recyclerView.adapter = adapter
        listView = binding.recyclerView
        binding.recyclerView.apply {
            // With no item animator, rows updated by the diff change in place without animation.
            itemAnimator = null
            RecyclerViewScroller.attach(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from the adapter, which outlives the
        // view, so the old view can be released.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    inner class BikeStationViewHolder(val binding: BikeStationBinding, keyword: String?) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in onBindViewHolder; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var place: Place

        init {
            binding.root.setOnClickListener(BikeStationClickListener(this@BikeStationListFragment, this))
        }
    }

    inner class BikeStationAdapter : ListAdapter<Place, RecyclerView.ViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BikeStationViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bike_station_item, parent, false, DataBindingUtil.getDefaultComponent()), keyword
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as BikeStationViewHolder) {
                val place = getItem(position)
                this.place = place
                with(binding) {
                    setBikeStation(place.bikeStation)
                    setDistance(distance(
                        currentLocation?.latitude,
                        currentLocation?.longitude,
                        place.getLatitude(),
                        place.getLongitude()
                    ))
                }
            }
        }
    }

    class BikeStationDiffCallback : DiffUtil.ItemCallback<Place>() {
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
            // Two places with no bike station both give null ids and so count as the same item.
            return oldItem.bikeStation?.id == newItem.bikeStation?.id
        }

        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean {
            return oldItem.bikeStation == newItem.bikeStation
        }
    }
}
