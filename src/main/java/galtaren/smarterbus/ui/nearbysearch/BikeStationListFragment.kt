/*
 * Shows nearby bike stations in a RecyclerView, each row bound to a Place's bike station and its
 * distance from the fragment's location. The adapter is built lazily on first view creation and
 * reused afterwards, and rows are matched by station id through the shared diff callback. The
 * query is read only when a view holder is created and passed to its constructor. Tapping a row
 * sends the bound Place to the parent NearbySearchFragment's selectPlace.
 */
package galtaren.smarterbus.ui.nearbysearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.android.common.map.entity.DoppelLatLng
import galtaren.smarterbus.utils.distance
import com.talrevia.mapsdk.BikeStationBinding
import com.talrevia.mapsdk.RecyclerViewBinding
import com.talrevia.mapsdk.RecyclerViewScroller
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.Place

class BikeStationListFragment : Fragment() {
    /**
     * Read on every bind, so rows bound before a change keep their old distance until rebound;
     * null gives distance null coordinates.
     */
    var location: DoppelLatLng? = null
    /**
     * Read only in onCreateViewHolder, so holders that already exist are not given a later value.
     */
    var query: String? = null

    var places: List<Place> = emptyList()
    /**
     * Lazy so one adapter, with its submitted list, outlives each recreation of the view.
     */
    val adapter: Lazy<BikeStationAdapter> = lazy { BikeStationAdapter() }
    val diffCallback = BikeStationDiffCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RecyclerViewBinding>(
            LayoutInflater.from(context), R.layout.bike_station_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            recyclerView.adapter = adapter.value
            // No item animator, so list updates from diffs appear without change animations.
            recyclerView.itemAnimator = null
            RecyclerViewScroller.attach(recyclerView)
        }.root

    inner class BikeStationAdapter : ListAdapter<Place, RecyclerView.ViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BikeStationViewHolder(
                DataBindingUtil.inflate<BikeStationBinding>(
                    LayoutInflater.from(parent.context), R.layout.bike_station_item, parent, false,
                    DataBindingUtil.getDefaultComponent()
                ),
                query
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BikeStationViewHolder).also {
                // Taken from the list most recently given to submitList.
                val place = getItem(position)
                // The click listener is set once in init, so this field is what ties a recycled
                // holder to its current Place.
                it.place = place
                it.binding.let { binding ->
                    binding.setBikeStation(place.bikeStation)
                    binding.setDistance(
                        distance(location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude())
                    )
                }
            }
        }
    }

    inner class BikeStationViewHolder(
        val binding: BikeStationBinding,
        query: String?
    ) : RecyclerView.ViewHolder(binding.root) {
        var place: Place? = null

        init {
            // With as?, a tap is ignored when the parent is missing or of another type; before the
            // first bind place is null.
            binding.root.setOnClickListener { (parentFragment as? NearbySearchFragment)?.selectPlace(place) }
        }
    }

    class BikeStationDiffCallback : DiffUtil.ItemCallback<Place>() {
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean =
            oldItem.bikeStation?.id == newItem.bikeStation?.id

        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean =
            oldItem.bikeStation == newItem.bikeStation
    }
}
