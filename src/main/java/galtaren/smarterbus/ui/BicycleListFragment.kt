/*
 * Shows places with bicycle information in a RecyclerView. Each row is bound to the place's
 * bicycle data and its distance from the fragment's location. The adapter is created lazily on
 * first access in onCreateView and diffs submitted lists with the shared callback. The location is
 * read at bind time, so a change reaches only rows bound afterwards.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.jv0
import com.talrevia.mapsdk.q11
import com.talrevia.mapsdk.qk
import com.talrevia.mapsdk.yi0
import com.talrevia.mapsdk.yl2
import galtaren.smarterbus.data.nearbysearch.Place

class BicycleListFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val diffCallback = BicycleDiffCallback()

    private val adapter by lazy {
        BicycleAdapter()
    }

    var places: List<Place> = emptyList()

    var location: DoppelLatLng? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = yi0.inflate(LayoutInflater.from(context))
        binding.a.adapter = adapter
        // With no item animator, diff updates change rows without animation.
        binding.a.itemAnimator = null
        yl2.a(binding.a)
        return binding.root
    }

    /**
     * Rows are matched by bicycle id, so two places without bicycle info, or with null ids, count
     * as the same item. Contents compare only the bicycle objects by equals and ignore the place's
     * other fields.
     */
    class BicycleDiffCallback : DiffUtil.ItemCallback<Place>() {
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
            return oldItem.bicycleInfo?.bicycle?.id == newItem.bicycleInfo?.bicycle?.id
        }

        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean {
            return oldItem.bicycleInfo?.bicycle == newItem.bicycleInfo?.bicycle
        }
    }

    inner class BicycleViewHolder(val binding: jv0) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(qk(this@BicycleListFragment, this))
        }

        var place: Place? = null
    }

    inner class BicycleAdapter : ListAdapter<Place, BicycleViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BicycleViewHolder {
            val binding = jv0.inflate(LayoutInflater.from(parent.context), parent, false)
            return BicycleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BicycleViewHolder, i: Int) {
            val place = getItem(i)
            // Kept on the holder so the click listener, which gets this holder in init, can reach
            // the place currently bound.
            holder.place = place
            val bicycleInfo = place.bicycleInfo
            holder.binding.c(bicycleInfo)
            // A null location passes nulls for both of its coordinates.
            val distance =
                q11.a(
                    location?.a(),
                    location?.b(),
                    place.latitude,
                    place.longitude
                )
            holder.binding.d(distance)
        }

    }
}
