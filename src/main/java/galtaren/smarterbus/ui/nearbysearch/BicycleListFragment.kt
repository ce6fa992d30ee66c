/*
 * Shows nearby bicycles in a RecyclerView, each row bound to a Place's bicycle info and its
 * distance from the fragment's location. The adapter is created lazily when the view is first
 * built and then kept, so one adapter serves every recreation of this fragment's view. Rows are
 * matched by bicycle id through the shared diff callback. Tapping a row hands the bound Place to
 * the parent NearbySearchFragment's selectPlace.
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
import com.talrevia.mapsdk.BicycleInfoBinding
import galtaren.smarterbus.utils.distance
import com.talrevia.mapsdk.RecyclerViewBinding
import com.talrevia.mapsdk.RecyclerViewScroller
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.Place

class BicycleListFragment : Fragment() {
    /**
     * Read at bind time, so a new value only affects rows bound afterwards; when null, null
     * coordinates are passed to distance.
     */
    var location: DoppelLatLng? = null

    var places: List<Place> = emptyList()
    /**
     * Lazy so that the same adapter instance, and the list it holds, survives view recreation.
     */
    val adapter: Lazy<BicycleAdapter> = lazy { BicycleAdapter() }
    /**
     * As a property initializer it is set before adapter.value is first read in onCreateView, so
     * the adapter's constructor never sees it unset.
     */
    val diffCallback = BicycleDiffCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RecyclerViewBinding>(
            LayoutInflater.from(context), R.layout.bicycle_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            recyclerView.adapter = adapter.value
            // With no item animator, diffs are applied without change animations.
            recyclerView.itemAnimator = null
            RecyclerViewScroller.attach(recyclerView)
        }.root

    inner class BicycleAdapter : ListAdapter<Place, RecyclerView.ViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BicycleViewHolder(
                DataBindingUtil.inflate<BicycleInfoBinding>(
                    LayoutInflater.from(parent.context), R.layout.bicycle_item, parent, false,
                    DataBindingUtil.getDefaultComponent()
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BicycleViewHolder).also {
                // getItem reads from the list last handed to submitList.
                val place = getItem(position)
                // Stored because the click listener is attached once in init, and it must see the
                // Place of the row currently bound after recycling.
                it.place = place
                it.binding.let { binding ->
                    binding.setBicycleInfo(place.bicycleInfo)
                    binding.setProgress(
                        distance(location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude())
                    )
                }
            }
        }
    }

    inner class BicycleViewHolder(val binding: BicycleInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        var place: Place? = null

        init {
            // Because of as?, a tap does nothing when there is no parent or it is another type;
            // place is still null before the first bind.
            binding.root.setOnClickListener { (parentFragment as? NearbySearchFragment)?.selectPlace(place) }
        }
    }

    class BicycleDiffCallback : DiffUtil.ItemCallback<Place>() {
        /**
         * When both Places lack bicycleInfo or bicycle, both ids are null and null == null, so the
         * two count as the same item.
         */
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean =
            oldItem.bicycleInfo?.bicycle?.id == newItem.bicycleInfo?.bicycle?.id

        /**
         * Only the bicycle objects are compared with equals, so changes elsewhere in bicycleInfo
         * or in the Place's coordinates do not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean =
            oldItem.bicycleInfo?.bicycle == newItem.bicycleInfo?.bicycle
    }
}
