package galtaren.smarterbus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.cc3
import com.talrevia.mapsdk.hb3
import com.talrevia.mapsdk.hd3
import com.talrevia.mapsdk.s93
import com.talrevia.mapsdk.vp2

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.Place

/**
 * Each Place.Type ordinal is its own view type, so each place kind gets its own layout and holder.
 */
class PlaceListAdapter(
    val vm: MiniViewModel,
    val data: Data?,
    val selectedStop: BusStopItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var placeList: List<Place> = emptyList()
    var location: DoppelLatLng? = null

    override fun getItemCount(): Int = placeList.size

    override fun getItemViewType(position: Int): Int {
        // A missing place or a null type falls back to NONE, which onCreateViewHolder maps to the
        // poi layout.
        val place = placeList.getOrNull(position) ?: return Place.Type.NONE.ordinal
        return place.type?.ordinal ?: Place.Type.NONE.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bind returns Unit, so each "?.bind" is null only when the cast fails. The chain stops at
        // the first matching holder.
        placeList.getOrNull(position)?.also { place ->
            val dist = vp2.c(location?.latitude, location?.longitude, place.latitude, place.longitude)
            (holder as? BusViewHolder)?.bind(place, dist)
                ?: (holder as? SubwayViewHolder)?.bind(place, dist)
                ?: (holder as? KickboardViewHolder)?.bind(place, dist)
                ?: (holder as? PoiViewHolder)?.bind(place, dist)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // entries[viewType] reverses the ordinal used in getItemViewType, so reordering Place.Type
        // keeps the two in step.
        return when (Place.Type.entries[viewType]) {
            // Layouts are inflated against parent without attaching, so the row gets the parent's
            // layout params.
            Place.Type.BUS_STOP -> DataBindingUtil.inflate<s93>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_bus_item,
                parent,
                false
            ).let { BusViewHolder(it, vm, data, selectedStop) }

            Place.Type.SUBWAY_STATION -> DataBindingUtil.inflate<hd3>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_subway_item,
                parent,
                false
            ).let { SubwayViewHolder(it, vm, selectedStop) }

            Place.Type.KICKBOARD -> DataBindingUtil.inflate<hb3>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_kickboard_item,
                parent,
                false
            ).let { KickboardViewHolder(it, vm) }

            else -> DataBindingUtil.inflate<cc3>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_poi_item,
                parent,
                false
            ).let { PoiViewHolder(it, vm, selectedStop) }

        }
    }

    class BusViewHolder(
        val binding: s93,
        val vm: MiniViewModel?,
        val data: Data?,
        val selectedStop: BusStopItem?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.j(vm)
            binding.c(data)
            binding.h(selectedStop)
            binding.f(place)
            binding.i(place.busStop)
            binding.e(distance)
        }
    }

    class SubwayViewHolder(
        val binding: hd3,
        val vm: MiniViewModel?,
        val selectedStop: BusStopItem?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.i(vm)
            binding.f(selectedStop)
            binding.e(place)
            binding.h(place.stations)
            binding.c(distance)
            // A fresh adapter is set on every bind so a recycled row never keeps the previous
            // place's stations.
            val adapter = SubwayLineAdapter(place.stations.map { it.b })
            binding.Z.adapter = adapter
        }
    }

    class KickboardViewHolder(
        val binding: hb3,
        val vm: MiniViewModel?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.f(vm)
            binding.e(place)
            binding.c(distance)
        }
    }

    class PoiViewHolder(
        val binding: cc3,
        val vm: MiniViewModel?,
        val selectedStop: BusStopItem?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.i(vm)
            binding.h(selectedStop)
            binding.e(place)
            binding.f(place.searchable)
            binding.c(distance)
        }
    }
}
