/*
 * Shows a list of places that have bike stations in a RecyclerView, backed by a ListAdapter that
 * diffs places by bike station id. The adapter is created once per fragment, attached to the list
 * in onCreateView and detached in onDestroyView, so it outlives each view. Each row binds its
 * place's bike station and a value that q11.a computes from the fragment's public location and the
 * place's coordinates. location and query are read when rows are bound or created, so they should
 * be set before the list is filled.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.aj0
import com.talrevia.mapsdk.nw1
import com.talrevia.mapsdk.q11
import com.talrevia.mapsdk.wr
import com.talrevia.mapsdk.yl2
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.Place

class BikeStationListFragment : Fragment() {
    /**
     * Lazy, so it is built on first access in onCreateView, after diffCallback below has been set
     * during construction.
     */
    private val adapter: BikeStationAdapter by lazy {
        BikeStationAdapter()
    }

    private var places: List<Place> = emptyList()

    var location: DoppelLatLng? = null

    var query: String? = null

    private val diffCallback = PlaceDiffCallback()
    private var listView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent and not attached; the container argument is
        // unused.
        val view = DataBindingUtil.inflate<aj0>(
            LayoutInflater.from(context),
            R.layout.fragment_bike_station_list,
            null,
            false
        )
        view.a.adapter = adapter
        listView = view.a
        // With no item animator, list updates are applied without change animations.
        view.a.itemAnimator = null
        yl2.a(view.a)
        return view.root
    }

    override fun onDestroyView() {
        // RecyclerView registers an observer on its adapter, and setting null removes it, so the
        // fragment-scoped adapter does not keep the destroyed list alive.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    inner class BikeStationViewHolder(val binding: nw1, context: String?) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind, because holders are recycled across positions.
         */
        var place: Place? = null

        init {
            binding.root.setOnClickListener(wr(this@BikeStationListFragment, this, 1))
        }
    }

    /**
     * Places with no bike station both have a null id, so null == null makes any two such places
     * count as the same item.
     */
    class PlaceDiffCallback : DiffUtil.ItemCallback<Place>() {
        // Two places are the same item when their bike stations share an id.
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean =
            oldItem.bikeStation?.id == newItem.bikeStation?.id

        // This method is called only if areItemsTheSame(T,T) returns true for these items.
        // Returns true if the contents of the items are the same and false if they are different.
        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean =
            oldItem.bikeStation == newItem.bikeStation
    }

    inner class BikeStationAdapter : ListAdapter<Place, BikeStationViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeStationViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_nearby_search_list_bike,
                parent,
                false
            )
            // The cast fails with a ClassCastException if the row layout does not produce an nw1
            // binding.
            return BikeStationViewHolder(binding as nw1, query)
        }

        override fun onBindViewHolder(holder: BikeStationViewHolder, position: Int) {
            // Bind the station and its distance from the current location
            getItem(position).let { place ->
                holder.place = place
                holder.binding.apply {
                    e()
                    c(place.bikeStation)
                    // When location is null, null latitude and longitude are passed to q11.a.
                    d(
                        q11.a(
                            this@BikeStationListFragment.location?.latitude,
                            this@BikeStationListFragment.location?.longitude,
                            place.latitude,
                            place.longitude
                        )
                    )
                }
            }
        }
    }
}
