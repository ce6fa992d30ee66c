/*
 * Builds the info view for one near-search place. It picks a data-binding layout by the place's
 * numeric type, inflates it and fills its variables. Every branch sets the same shared variables:
 * view model, selected stop, distance flag and a distance. The distance is measured from the
 * selected stop when one is given, and from the user's location otherwise.
 */
package galtaren.smarterbus.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.talsalio.mini.MiniViewModel

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearsearch.Place
import galtaren.smarterbus.databinding.ViewNearsearchBikeInfoBinding
import galtaren.smarterbus.databinding.ViewNearsearchBusStopInfoBinding
import galtaren.smarterbus.databinding.ViewNearsearchPoiInfoBinding
import galtaren.smarterbus.databinding.ViewNearsearchStationInfoBinding
import galtaren.smarterbus.utils.distance
import galtaren.smarterbus.utils.getLocation

class NearSearchPlaceViewFactory (private val context: Context) {

    /**
     * Returns null for an unknown type, so callers must handle a missing view. Each layout is
     * inflated with no parent and is not attached, so the caller must add the returned root to a
     * container itself.
     */
    fun getView(vm: MiniViewModel?, place: Place, userLocation: Location?, selectedStop: BusStopItem?, showDistance: Boolean): View? {

        return when (place.type) {

            // bus stop
            0 -> {
                DataBindingUtil.inflate<ViewNearsearchBusStopInfoBinding>(LayoutInflater.from(context), R.layout.view_nearsearch_bus_stop_info, null, false)
                        .apply {
                            // Marking the name selected lets it scroll if its layout uses marquee
                            // ellipsizing. The other branches do the same for their names.
                            stopName.isSelected = true
                            // Only the bus stop layout also receives the Data instance.
                            data = Data.instance(context)
                            stop = place.busStop
                            this.vm = vm
                            this.selectedStop = selectedStop
                            this.showDistance = showDistance
                            // Either endpoint may be null, for example with no user location or a
                            // place without a bus stop. The null is passed on to distance()
                            // unchanged.
                            this.distance = if (selectedStop == null) {
                                distance(userLocation, place.busStop?.getLocation())
                            } else {
                                distance(selectedStop.getLocation(), place.busStop?.getLocation())
                            }
                        }.root
            }

            // subway station
            1 -> {
                DataBindingUtil.inflate<ViewNearsearchStationInfoBinding>(LayoutInflater.from(context), R.layout.view_nearsearch_station_info, null, false)
                        .apply {
                            stationName.isSelected = true
                            this.stations = place.stations
                            this.vm = vm
                            this.selectedStop = selectedStop
                            this.showDistance = showDistance
                            this.distance = if (selectedStop == null) {
                                // Only the first station is used, so a place grouping several
                                // stations is measured to that one; an empty list passes null. Its
                                // coordinates are rebuilt as a Location from latitude and
                                // longitude.
                                distance(userLocation, place.stations.firstOrNull()?.getLocation()?.let { Location(it.latitude, it.longitude) })
                            } else {
                                distance(selectedStop.getLocation(), place.stations.firstOrNull()?.getLocation()?.let { Location(it.latitude, it.longitude) })
                            }
                        }.root
            }

            // bike station
            2 -> {
                DataBindingUtil.inflate<ViewNearsearchBikeInfoBinding>(LayoutInflater.from(context), R.layout.view_nearsearch_bike_info, null, false)
                        .apply {
                            name.isSelected = true
                            this.bikeStation = place.bikeStation
                            this.vm = vm
                            this.selectedStop = selectedStop
                            this.showDistance = showDistance
                            this.distance = if (selectedStop == null) {
                                // The same rule applies here: the selected stop wins over the
                                // user's location, and a missing bike station gives a null
                                // endpoint.
                                distance(userLocation, place.bikeStation?.getLocation()?.let { Location(it.latitude, it.longitude) })
                            } else {
                                distance(selectedStop.getLocation(), place.bikeStation?.getLocation()?.let { Location(it.latitude, it.longitude) })
                            }
                        }.root
            }

            // point of interest
            3 -> {
                DataBindingUtil.inflate<ViewNearsearchPoiInfoBinding>(LayoutInflater.from(context), R.layout.view_nearsearch_poi_info, null, false)
                        .apply {
                            poiName.isSelected = true
                            this.poi = place.poi
                            this.vm = vm
                            this.selectedStop = selectedStop
                            this.showDistance = showDistance
                            this.distance = if (selectedStop == null) {
                                // The point of interest's coordinates are rebuilt as a Location; a
                                // null poi passes null to distance().
                                distance(userLocation, place.poi?.getLocation()?.let { Location(it.latitude, it.longitude) })
                            } else {
                                distance(selectedStop.getLocation(), place.poi?.getLocation()?.let { Location(it.latitude, it.longitude) })
                            }
                        }.root
            }

            else -> null
        }
    }
}
