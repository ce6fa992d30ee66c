/*
 * Shows a mixed list of nearby places, picking one of four row layouts for each place from its
 * Place.Type. getItemViewType returns the type's ordinal, onCreateViewHolder turns that ordinal
 * back into a type to inflate the matching binding, and onBindViewHolder gives each holder the
 * place plus its distance from location. All four holders get the same view model; bus, subway and
 * POI rows also get selectedStop, and bus rows also get data. placeList and location are set from
 * outside the adapter.
 */
package galtaren.smarterbus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.BaseItemBinding
import com.talrevia.mapsdk.BusStopSearchBinding2
import com.talrevia.mapsdk.NearbyStopBinding
import com.talrevia.mapsdk.NearbySubwayItemBindingBase

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.utils.distance

class PlaceListAdapter(
    val vm: MiniViewModel,
    val data: Data?,
    val selectedStop: BusStopItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Plain field: assigning it makes no notify call, so rows change only when the caller
     * refreshes the adapter.
     */
    var placeList: List<Place> = emptyList()
    /**
     * Reference point for every row's distance; while null, its coordinates reach distance as
     * nulls.
     */
    var location: DoppelLatLng? = null

    override fun getItemCount(): Int = placeList.size

    /**
     * A position past the list end and a place with no type both map to NONE's ordinal, which
     * onCreateViewHolder sends to the POI layout.
     */
    override fun getItemViewType(position: Int): Int {
        val place = placeList.getOrNull(position) ?: return Place.Type.NONE.ordinal
        return place.type?.ordinal ?: Place.Type.NONE.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder types are tried in turn, and the chain stops at the first cast that succeeds;
        // a position past the list end binds nothing.
        placeList.getOrNull(position)?.also { place ->
            val dist = distance(location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude())
            (holder as? BusViewHolder)?.bind(place, dist)
                ?: (holder as? SubwayViewHolder)?.bind(place, dist)
                ?: (holder as? KickboardViewHolder)?.bind(place, dist)
                ?: (holder as? PoiViewHolder)?.bind(place, dist)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it is a Place.Type ordinal and indexes entries
        // directly; any type other than the three named ones, NONE included, falls to the POI
        // layout.
        return when (Place.Type.entries[viewType]) {
            Place.Type.BUS_STOP -> DataBindingUtil.inflate<NearbyStopBinding>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_bus_item,
                parent,
                false
            ).let { BusViewHolder(it, vm, data, selectedStop) }

            Place.Type.SUBWAY_STATION -> DataBindingUtil.inflate<NearbySubwayItemBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_subway_item,
                parent,
                false
            ).let { SubwayViewHolder(it, vm, selectedStop) }

            Place.Type.KICKBOARD -> DataBindingUtil.inflate<BaseItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_kickboard_item,
                parent,
                false
            ).let { KickboardViewHolder(it, vm) }

            else -> DataBindingUtil.inflate<BusStopSearchBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_poi_item,
                parent,
                false
            ).let { PoiViewHolder(it, vm, selectedStop) }

        }
    }

    class BusViewHolder(
        val binding: NearbyStopBinding,
        val vm: MiniViewModel?,
        val data: Data?,
        val selectedStop: BusStopItem?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.setViewModel(vm)
            binding.setData(data)
            // selectedStop is bound as the end stop, while the place's own bus stop is bound below
            // as the start.
            binding.setEndStop(selectedStop)
            binding.setPlace(place)
            binding.setStartStop(place.busStop)
            binding.setDistance(distance)
        }
    }

    class SubwayViewHolder(
        val binding: NearbySubwayItemBindingBase,
        val vm: MiniViewModel?,
        val selectedStop: BusStopItem?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.setViewModel(vm)
            binding.setSelectedStop(selectedStop)
            binding.setNearbyPlace(place)
            binding.setSubwayStations(place.stations)
            binding.setDistance(distance)
            // A new SubwayLineAdapter, with one entry per station's line, is built on each bind,
            // so a recycled row never keeps the previous place's lines.
            val adapter = SubwayLineAdapter(place.stations.map { it.line })
            binding.subwayLineRv.adapter = adapter
        }
    }

    class KickboardViewHolder(
        val binding: BaseItemBinding,
        val vm: MiniViewModel?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.setViewModel(vm)
            binding.setPlace(place)
            binding.setDistance(distance)
        }
    }

    class PoiViewHolder(
        val binding: BusStopSearchBinding2,
        val vm: MiniViewModel?,
        val selectedStop: BusStopItem?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, distance: Double) {
            binding.setViewModel(vm)
            binding.setBusStop(selectedStop)
            binding.setPlace(place)
            binding.setSearchable(place.searchable)
            binding.setDistance(distance)
        }
    }
}
